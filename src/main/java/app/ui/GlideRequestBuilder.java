/*
 * Subclasses Glide's RequestBuilder so that every chained option call is typed as
 * GlideRequestBuilder, letting callers chain without casting back from the base type. Most
 * overrides call the same-named super method and cast its result; load(String), load(Object),
 * load(Uri), load(File), load(URL), both single thumbnail overloads, transition, addListener and
 * error(RequestBuilder) instead call super and return this. GlideRequestManager.as(Class) creates
 * these builders, and getDownloadOnlyRequest builds a File-typed builder from this one through the
 * copying constructor. Each cast assumes the object super returns is a GlideRequestBuilder.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Request builder whose builder methods all return this class.
 *
 * @param <TranscodeType> The type of
 * resource the RequestBuilder's method refer to.
 * @see GlideRequestManager
 * @see ImageRequestOptions
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
  implements Cloneable {
  
  /**
   * Passes other to the super constructor with a new transcode class;
   * getDownloadOnlyRequest() uses this to get a File-typed builder from this one.
   */
  public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }
  
  /**
   * GlideRequestManager.as(Class) calls this, so every builder that manager creates there is of
   * this class.
   */
  public GlideRequestBuilder(@NonNull Glide imageLoader, @NonNull RequestManager requestManager,
                             @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(imageLoader, requestManager, transcodeClass, context);
  }
  
  /**
   * The optional variants apply the same scaling as centerCrop(), centerInside(), circleCrop() and
   * fitCenter(), but do not fail for resource types that have no matching transformation.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }
  
  /**
   * Gives a builder that only fetches the source into the cache and yields its File, using this
   * builder as the source of its settings.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<File> getDownloadOnlyRequest() {
    // The transcode type changes to File, so a new builder is made from this one instead of
    // casting this; the result of apply(DOWNLOAD_ONLY_OPTIONS) on that new builder is returned.
    return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }
  
  /**
   * Clears the transformations set so far, so a transform call made after it still takes effect;
   * call order decides which wins.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> dontTransform() {
    return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
  }
  
  /**
   * Scales the image to fit inside the target while keeping its aspect ratio.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
  }
  
  /**
   * Image shown while the load runs; this resource-id form and the Drawable overload fill the same
   * slot, and the last one called wins.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int value) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(value);
  }
  
  /**
   * Timeout in milliseconds; the annotation allows zero or more.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0L) int value) {
    return (GlideRequestBuilder<TranscodeType>) super.timeout(value);
  }
  
  /**
   * Returns this instead of super's result, so the cast only restates the type parameter.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable String model) {
    super.load(model);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  /**
   * The copy is cast back to this class so calls chained on a clone keep the subclass return
   * types.
   */
  @Override
  @CheckResult
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
    return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> dontAnimate() {
    return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
  }
  
  /**
   * Passing true lets Glide reuse animation work from a shared pool.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }
  
  /**
   * Fallback images appear when the model is null, while error images appear when a non-null load
   * fails.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int value) {
    return (GlideRequestBuilder<TranscodeType>) super.fallback(value);
  }
  
  /**
   * Single-size form: override(200) asks for the same 200 x 200 as override(200, 200).
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> override(int value) {
    return (GlideRequestBuilder<TranscodeType>) super.override(value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> centerInside() {
    return (GlideRequestBuilder<TranscodeType>) super.centerInside();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> circleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.fallback(drawable);
  }
  
  /**
   * Error image by resource id; the Drawable overload and error(RequestBuilder) cover the same
   * failure case.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> error(@DrawableRes int value) {
    return (GlideRequestBuilder<TranscodeType>) super.error(value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
  }
  
  /**
   * Applies one bitmap transformation, replacing any scaling chosen earlier such as centerCrop().
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }
  
  /**
   * Deprecated varargs form; transform(Transformation...) further down takes the same arguments.
   */
  @Override
  @Deprecated
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
  }
  
  /**
   * Registers the transformation only for resources of resourceClass, so other decoded types are
   * left untouched.
   */
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass,
                                                  @NonNull Transformation<Y> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
  }
  
  /**
   * listener() replaces any listeners set before, whereas addListener() appends to them.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
  }
  
  /**
   * Returns this rather than super's result; the thumbnail request runs alongside this one.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> other) {
    super.thumbnail(other);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  /**
   * The value is a fraction of the full request's size, e.g. 0.25 first loads a quarter-size
   * version.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> thumbnail(float value) {
    super.thumbnail(value);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  /**
   * Scales the loaded size, e.g. 0.5 on a 400-pixel target decodes at 200 pixels; the annotation
   * limits it to 0 to 1.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(
    @FloatRange(from = 0.0, to = 1.0) float value) {
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
  }
  
  /**
   * With true, the request fails instead of fetching from the source when nothing is cached.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
  }
  
  /**
   * The key is mixed into the cache key, so changing it makes entries cached under the old key
   * miss.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(key);
  }
  
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option,
                                                  @NonNull Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> decode(@NonNull
                                                Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull
                                                Bitmap.CompressFormat format) {
    return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
  }
  
  /**
   * Compression quality from 0 to 100 for the encoded cache copy, used together with encodeFormat.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0L, to =
    100L) int quality) {
    return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
  }
  
  /**
   * Picks a video frame by its time in microseconds; the annotation requires zero or more.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0L) long value) {
    return (GlideRequestBuilder<TranscodeType>) super.frame(value);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequestBuilder<TranscodeType>) super.format(format);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
  }
  
  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
                                                  @NonNull Transformation<Y> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }
  
  /**
   * Merges the given options onto this builder; values set in options override ones already set
   * here.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(options);
  }
  
  /**
   * Returns this rather than super's result; sets how the loaded resource animates into its
   * target.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?,
    ? super TranscodeType> transition) {
    super.transition(transition);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> addListener(
    @Nullable RequestListener<TranscodeType> listener) {
    super.addListener(listener);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  /**
   * Starts other when this request fails; super's result is discarded and this is returned.
   */
  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> error(
    @Nullable RequestBuilder<TranscodeType> other) {
    super.error(other);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @SafeVarargs
  @NonNull
  @CheckResult
  public final GlideRequestBuilder<TranscodeType> thumbnail(
    @Nullable RequestBuilder<TranscodeType>... others) {
    return (GlideRequestBuilder<TranscodeType>) super.thumbnail(others);
  }
  
  /**
   * Generic model form; returns this after super.load, like the other load overloads that keep
   * this.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
    super.load(model);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
    super.load(uri);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
    super.load(file);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  /**
   * Accepts a raw or drawable resource id, or null.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }
  
  /**
   * Deprecated URL form; returns this after super.load.
   */
  @Override
  @Deprecated
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
    super.load(url);
    return (GlideRequestBuilder<TranscodeType>) this;
  }
  
  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
    return (GlideRequestBuilder<TranscodeType>) super.load(bytes);
  }
}
