/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds and starts one load. {@link #into(ImageView)} and {@link #into(Target)} do the work:
 * the placeholder is shown at once, the bytes are fetched and decoded on Glide's background
 * threads (http(s) through OkHttp), and the result or the error drawable is delivered on the main
 * thread. A resource id is set directly. There is no memory or disk cache.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>>
    implements Cloneable {

  private static final String TAG = "Glide";

  protected static final RequestOptions DOWNLOAD_ONLY_OPTIONS =
      new RequestOptions().priority(Priority.LOW).skipMemoryCache(true);

  private final Glide glide;
  private final RequestManager requestManager;
  private final Class<TranscodeType> transcodeClass;
  private final Context context;

  @Nullable private Object model;
  private boolean isModelSet;
  @Nullable private List<RequestListener<TranscodeType>> requestListeners;
  @Nullable private TransitionOptions<?, ? super TranscodeType> transitionOptions;
  @Nullable private RequestBuilder<TranscodeType> errorBuilder;
  @Nullable private RequestBuilder<TranscodeType> thumbnailBuilder;
  @Nullable private Float thumbSizeMultiplier;

  @SuppressWarnings("unchecked")
  protected RequestBuilder(
      @NonNull Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    this.glide = glide;
    this.requestManager = requestManager;
    this.transcodeClass = transcodeClass;
    this.context = context;
    for (RequestListener<Object> listener : requestManager.getDefaultRequestListeners()) {
      addListenerInternal((RequestListener<TranscodeType>) (RequestListener<?>) listener);
    }
    apply(requestManager.getDefaultRequestOptions());
  }

  protected RequestBuilder(
      @NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    this(other.glide, other.requestManager, transcodeClass, other.context);
    model = other.model;
    isModelSet = other.isModelSet;
    apply(other);
  }

  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    if (transitionOptions == null) {
      throw new NullPointerException("transitionOptions must not be null");
    }
    this.transitionOptions = transitionOptions;
    return this;
  }

  /** Replaces the listeners with the given one. The stand-in records listeners only. */
  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    requestListeners = null;
    return addListener(requestListener);
  }

  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    addListenerInternal(requestListener);
    return this;
  }

  /** The given request is started into the same target when this one fails. */
  @NonNull
  public RequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    this.errorBuilder = errorBuilder;
    return this;
  }

  /** Recorded only: the stand-in loads the full-size request alone. */
  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    this.thumbnailBuilder = thumbnailRequest;
    return this;
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnails) {
    if (thumbnails == null || thumbnails.length == 0) {
      return thumbnail((RequestBuilder<TranscodeType>) null);
    }
    RequestBuilder<TranscodeType> previous = null;
    for (int i = thumbnails.length - 1; i >= 0; i--) {
      RequestBuilder<TranscodeType> current = thumbnails[i];
      if (current == null) {
        continue;
      }
      previous = previous == null ? current : current.thumbnail(previous);
    }
    return thumbnail(previous);
  }

  /** Recorded only, like {@link #thumbnail(RequestBuilder)}. */
  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> thumbnail(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
      throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
    }
    this.thumbSizeMultiplier = sizeMultiplier;
    return this;
  }

  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> load(@Nullable Object model) {
    return loadGeneric(model);
  }

  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
    return loadGeneric(bitmap);
  }

  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
    return loadGeneric(drawable);
  }

  /** An http(s) URL, a content/file/android.resource URI or a file path. */
  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> load(@Nullable String string) {
    return loadGeneric(string);
  }

  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> load(@Nullable Uri uri) {
    return loadGeneric(uri);
  }

  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> load(@Nullable File file) {
    return loadGeneric(file);
  }

  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return loadGeneric(resourceId);
  }

  /** @deprecated as in Glide: pass a String or Uri instead. */
  @Deprecated
  @CheckResult
  public RequestBuilder<TranscodeType> load(@Nullable URL url) {
    return loadGeneric(url);
  }

  @NonNull
  @CheckResult
  public RequestBuilder<TranscodeType> load(@Nullable byte[] model) {
    return loadGeneric(model);
  }

  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> clone() {
    RequestBuilder<TranscodeType> result = super.clone();
    if (result.requestListeners != null) {
      result.requestListeners = new ArrayList<>(result.requestListeners);
    }
    if (result.thumbnailBuilder != null) {
      result.thumbnailBuilder = result.thumbnailBuilder.clone();
    }
    if (result.errorBuilder != null) {
      result.errorBuilder = result.errorBuilder.clone();
    }
    return result;
  }

  /** Starts the load into the given target and returns the target. */
  @NonNull
  public <Y extends Target<TranscodeType>> Y into(@NonNull Y target) {
    if (target == null) {
      throw new NullPointerException("You must pass in a non null Target");
    }
    if (!isModelSet) {
      throw new IllegalArgumentException("You must call #load() before calling #into()");
    }
    final Load load = new Load(clone(), target);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      load.begin();
    } else {
      glide.mainHandler.post(load::begin);
    }
    return target;
  }

  /**
   * Loads into the ImageView: Bitmap and Drawable results are set on it, as are the placeholder and
   * error drawables. Must be called on the main thread.
   */
  @NonNull
  public ViewTarget<ImageView, TranscodeType> into(@NonNull ImageView view) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalArgumentException("You must call this method on the main thread");
    }
    if (view == null) {
      throw new NullPointerException("Argument must not be null");
    }
    if (!Bitmap.class.isAssignableFrom(transcodeClass)
        && !Drawable.class.isAssignableFrom(transcodeClass)) {
      throw new IllegalArgumentException(
          "Unhandled class: " + transcodeClass + ", try .as(Class).into(Target) instead");
    }
    return into(new ImageViewTarget<TranscodeType>(view));
  }

  @NonNull
  protected RequestBuilder<File> getDownloadOnlyRequest() {
    return new RequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  private RequestBuilder<TranscodeType> loadGeneric(@Nullable Object model) {
    this.model = model;
    isModelSet = true;
    return this;
  }

  private void addListenerInternal(@Nullable RequestListener<TranscodeType> requestListener) {
    if (requestListener != null) {
      if (requestListeners == null) {
        requestListeners = new ArrayList<>();
      }
      requestListeners.add(requestListener);
    }
  }

  /** One started load: a snapshot of the builder plus its target. */
  private static final class Load {
    private final RequestBuilder<?> request;
    private final Target<Object> target;
    // The view for view targets, else the target: a newer load for the same key wins.
    private final Object key;
    private final Object token = new Object();

    @SuppressWarnings("unchecked")
    Load(RequestBuilder<?> request, Target<?> target) {
      this.request = request;
      this.target = (Target<Object>) target;
      this.key = target instanceof ViewTarget ? ((ViewTarget<?, ?>) target).getView() : target;
    }

    /** Main thread: shows the placeholder and starts the fetch. */
    void begin() {
      request.glide.activeLoads.put(key, token);
      final Object model = request.model;
      if (model == null) {
        Drawable fallback = drawable(request.getFallbackDrawable(), request.getFallbackId());
        fail(fallback != null ? fallback : errorOrPlaceholder());
        return;
      }
      target.onLoadStarted(drawable(request.getPlaceholderDrawable(), request.getPlaceholderId()));
      // Glide decodes a resource id on its own threads and hands the target a Drawable through
      // onResourceReady. Here, an ImageView that wants a Drawable gets the id straight through
      // setImageResource, with no downsampling, transition or listener.
      if (model instanceof Integer && target instanceof ImageViewTarget
          && Drawable.class.isAssignableFrom(request.transcodeClass)) {
        request.glide.activeLoads.remove(key);
        ((ImageViewTarget<?>) target).getView().setImageResource((Integer) model);
        return;
      }
      Object immediate = immediateResult(model);
      if (immediate != null) {
        finish(immediate);
        return;
      }
      final int[] size = requestedSize();
      try {
        // Nothing here follows the Activity or Fragment lifecycle, so the fetch runs to the end
        // and its result is still delivered after the screen has gone. Glide's request manager
        // instead pauses and clears its requests with that lifecycle.
        request.glide.executor.execute(() -> {
          Object result = null;
          try {
            result = fetchAndDecode(model, size[0], size[1]);
          } catch (IOException | RuntimeException | OutOfMemoryError e) {
            Log.w(TAG, "Load failed for " + model, e);
          }
          final Object resource = result;
          request.glide.mainHandler.post(() -> finish(resource));
        });
      } catch (RejectedExecutionException e) {
        // Glide was torn down.
        finish(null);
      }
    }

    /** Main thread: delivers the result unless a newer load took over the target. */
    @SuppressWarnings("unchecked")
    private void finish(@Nullable Object resource) {
      // A load replaced by a newer one for the same view or target is not cancelled. Its fetch
      // still runs and its result is dropped here. Glide, by contrast, clears the earlier request
      // when a new one is started into the target.
      if (request.glide.activeLoads.get(key) != token) {
        return;
      }
      if (resource != null) {
        request.glide.activeLoads.remove(key);
        // The transition is always null. Options passed to transition() are kept but no animation
        // runs, while Glide hands the target a transition built from those options.
        target.onResourceReady(resource, null);
      } else if (request.errorBuilder != null) {
        request.glide.activeLoads.remove(key);
        ((RequestBuilder<Object>) request.errorBuilder).into(target);
      } else {
        fail(errorOrPlaceholder());
      }
    }

    private void fail(@Nullable Drawable drawable) {
      request.glide.activeLoads.remove(key);
      target.onLoadFailed(drawable);
    }

    @Nullable
    private Drawable errorOrPlaceholder() {
      Drawable error = drawable(request.getErrorPlaceholder(), request.getErrorId());
      return error != null
          ? error
          : drawable(request.getPlaceholderDrawable(), request.getPlaceholderId());
    }

    @Nullable
    private Drawable drawable(@Nullable Drawable drawable, int resourceId) {
      if (drawable != null || resourceId == 0) {
        return drawable;
      }
      Resources.Theme theme = request.getTheme();
      try {
        return request.context.getResources().getDrawable(
            resourceId, theme != null ? theme : request.context.getTheme());
      } catch (Resources.NotFoundException e) {
        Log.w(TAG, "No drawable for resource " + resourceId, e);
        return null;
      }
    }

    /** Models needing no I/O (Bitmap, Drawable, resource id), resolved on the main thread. */
    @Nullable
    private Object immediateResult(Object model) {
      Class<?> transcodeClass = request.transcodeClass;
      if (model instanceof Bitmap) {
        return convert((Bitmap) model);
      }
      if (model instanceof Drawable && transcodeClass.isInstance(model)) {
        return model;
      }
      if (model instanceof Integer && Drawable.class.isAssignableFrom(transcodeClass)) {
        Drawable drawable = drawable(null, (Integer) model);
        return transcodeClass.isInstance(drawable) ? drawable : null;
      }
      return null;
    }

    /** Target size for downsampling: the override size, else the laid-out view size. */
    private int[] requestedSize() {
      int width = request.getOverrideWidth();
      int height = request.getOverrideHeight();
      if ((width <= 0 || height <= 0) && target instanceof ViewTarget) {
        width = ((ViewTarget<?, ?>) target).getView().getWidth();
        height = ((ViewTarget<?, ?>) target).getView().getHeight();
      }
      float multiplier = request.getSizeMultiplier();
      // Glide waits for an unmeasured view to be laid out before it picks a size. Here, such a
      // view with no override size gives 0 by 0, and the image is decoded at full size.
      if (width <= 0 || height <= 0) {
        return new int[] {0, 0};
      }
      return new int[] {Math.max(1, Math.round(width * multiplier)),
          Math.max(1, Math.round(height * multiplier))};
    }

    /** Background thread: loads the bytes and turns them into the requested resource type. */
    private Object fetchAndDecode(Object model, int width, int height) throws IOException {
      if (request.transcodeClass == File.class) {
        return model instanceof File ? model : download(model);
      }
      byte[] data;
      if (model instanceof Integer) {
        data = readFully(request.context.getResources().openRawResource((Integer) model));
      } else {
        data = fetch(model);
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      if (width > 0 && height > 0) {
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width
            && options.outHeight / (sampleSize * 2) >= height) {
          sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
      }
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
      if (bitmap == null) {
        throw new IOException("Could not decode an image from " + model);
      }
      Object result = convert(bitmap);
      if (result == null) {
        throw new IOException("Cannot turn a Bitmap into " + request.transcodeClass.getName());
      }
      return result;
    }

    @Nullable
    private Object convert(Bitmap bitmap) {
      Class<?> transcodeClass = request.transcodeClass;
      if (transcodeClass == Bitmap.class) {
        return bitmap;
      }
      if (transcodeClass.isAssignableFrom(BitmapDrawable.class)) {
        return new BitmapDrawable(request.context.getResources(), bitmap);
      }
      return transcodeClass.isInstance(bitmap) ? bitmap : null;
    }

    private byte[] fetch(Object model) throws IOException {
      if (model instanceof byte[]) {
        return (byte[]) model;
      }
      if (model instanceof File) {
        return readFully(new FileInputStream((File) model));
      }
      if (model instanceof URL) {
        return httpGet(model.toString());
      }
      if (model instanceof Uri) {
        return fetchUri((Uri) model);
      }
      if (model instanceof String) {
        String string = (String) model;
        Uri uri = Uri.parse(string);
        if (uri.getScheme() == null || string.startsWith("/")) {
          return readFully(new FileInputStream(new File(string)));
        }
        return fetchUri(uri);
      }
      throw new IOException("No loader for model of " + model.getClass().getName());
    }

    private byte[] fetchUri(Uri uri) throws IOException {
      String scheme = uri.getScheme();
      if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
        return httpGet(uri.toString());
      }
      ContentResolver resolver = request.context.getContentResolver();
      InputStream in = resolver.openInputStream(uri);
      if (in == null) {
        throw new IOException("No stream for " + uri);
      }
      return readFully(in);
    }

    private byte[] httpGet(String url) throws IOException {
      Request httpRequest = new Request.Builder().url(url).build();
      try (Response response = request.glide.httpClient.newCall(httpRequest).execute()) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
          throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return body.bytes();
      }
    }

    /** downloadOnly()/asFile(): writes the fetched bytes to a file in the photo cache dir. */
    private File download(Object model) throws IOException {
      File dir = Glide.getPhotoCacheDir(request.context);
      if (dir == null) {
        throw new IOException("No cache directory");
      }
      int hash = model instanceof byte[] ? Arrays.hashCode((byte[]) model) : model.hashCode();
      File file = new File(dir, "download_" + Integer.toHexString(hash));
      byte[] data = fetch(model);
      try (OutputStream out = new FileOutputStream(file)) {
        out.write(data);
      }
      return file;
    }

    private static byte[] readFully(InputStream in) throws IOException {
      try (InputStream input = in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int read;
        while ((read = input.read(buffer)) != -1) {
          out.write(buffer, 0, read);
        }
        return out.toByteArray();
      }
    }
  }

  /** Shows placeholders, errors and results on an ImageView. */
  private static final class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {

    ImageViewTarget(ImageView view) {
      super(view);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
      view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
      view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
      if (resource instanceof Bitmap) {
        view.setImageBitmap((Bitmap) resource);
      } else {
        // An Animatable drawable is set but never started here, while Glide's ImageViewTarget
        // starts Animatable resources such as animated GIFs.
        view.setImageDrawable((Drawable) resource);
      }
    }
  }
}
