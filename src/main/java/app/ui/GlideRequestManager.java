package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Request manager whose load methods return {@link GlideRequestBuilder}.
 *
 * @see GlideRequestBuilder
 */
public class GlideRequestManager extends RequestManager {
  
  /**
   * Passes all four arguments straight to RequestManager; this class adds no state of its own.
   */
  public GlideRequestManager(@NonNull Glide glide,
                             @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode treeNode,
                             @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> asDrawable() {
    // These casts succeed only when super returns a GlideRequestBuilder; as(Class) below makes
    // every builder created through it of that class, and any other type throws
    // ClassCastException.
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<GifDrawable> asGif() {
    return (GlideRequestBuilder<GifDrawable>) super.asGif();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<File> asFile() {
    return (GlideRequestBuilder<File>) super.asFile();
  }
  
  /**
   * Applies the given options, wrapping them in {@link ImageRequestOptions} first
   * when they are of another type.
   *
   * @param requestOptions The options to apply to all loads started with this request manager.
   */
  @Override
  public void setRequestOptions(@NonNull RequestOptions requestOptions) {
    // Options already of this type are passed on unchanged; any other RequestOptions is copied into
    // a new ImageRequestOptions, so super always receives an ImageRequestOptions.
    if (requestOptions instanceof ImageRequestOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
    }
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable String model) {
    return (GlideRequestBuilder<Drawable>) super.load(model);
  }
  
  @Override
  @NonNull
  public synchronized GlideRequestManager setDefaultRequestOptions(
    @NonNull RequestOptions requestOptions) {
    // The super call runs while holding this manager's lock; returning this keeps the manager
    // chainable.
    super.setDefaultRequestOptions(requestOptions);
    return this;
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable
                                           Drawable drawable) {
    return (GlideRequestBuilder<Drawable>) super.load(drawable);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<File> downloadOnly() {
    return (GlideRequestBuilder<File>) super.downloadOnly();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<File> download(@Nullable Object model) {
    return (GlideRequestBuilder<File>) super.download(model);
  }
  
  @Override
  @NonNull
  @CheckResult
  public <ResourceType> GlideRequestBuilder<ResourceType> as(
    @NonNull Class<ResourceType> resourceClass) {
    // Builds the builder directly instead of calling super, so every builder made here is a
    // GlideRequestBuilder.
    return new GlideRequestBuilder<>(glide,
      this, resourceClass, context);
  }
  
  @Override
  @NonNull
  public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions
                                                     requestOptions) {
    super.applyDefaultRequestOptions(requestOptions);
    return this;
  }
  
  @Override
  @NonNull
  public GlideRequestManager addDefaultRequestListener(
    RequestListener<Object> requestListener) {
    super.addDefaultRequestListener(requestListener);
    return this;
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequestBuilder<Drawable>) super.load(bitmap);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
    return (GlideRequestBuilder<Drawable>) super.load(uri);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable File file) {
    return (GlideRequestBuilder<Drawable>) super.load(file);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }
  
  @Override
  @Deprecated
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
    return (GlideRequestBuilder<Drawable>) super.load(url);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
    return (GlideRequestBuilder<Drawable>) super.load(bytes);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
    return (GlideRequestBuilder<Drawable>) super.load(model);
  }
}
