/*
 * RequestOptions subclass whose overrides only narrow the return type to ImageRequestOptions, so
 * chained calls keep the subtype. Static factories start from a new instance and apply one setting
 * each. Six factories instead build one shared instance on first call, keep it in a static field
 * and switch on auto-clone. Later chained changes on that instance then produce copies, and the
 * cached value stays as first built.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extends RequestOptions rather than wrapping it, so instances can be passed wherever Glide
 * expects its options.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {  // 自定义的 RequestOptions

    // 懒加载并锁定的共享实例
    public static ImageRequestOptions cachedOptionsH;
    /**
     * Each field is null until its own factory first runs; for example, cachedOptionsB is filled
     * by autoCloneOptions.
     */
    public static ImageRequestOptions cachedOptionsC;
    public static ImageRequestOptions cachedOptionsB;
    public static ImageRequestOptions cachedOptionsD;
    public static ImageRequestOptions cachedOptionsG;
    public static ImageRequestOptions cachedOptionsF;

    @CheckResult
    @NonNull
    public static ImageRequestOptions autoCloneOptions() {
        // The first call builds the instance with center-crop; later calls return the same object.
        if (cachedOptionsB == null) {
            cachedOptionsB =
                    new ImageRequestOptions().centerCrop().autoClone();
        }
        return cachedOptionsB;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions dontTransformOptions() {
        if (cachedOptionsC == null) {
            // Same lazy pattern; this shared instance uses center-inside.
            cachedOptionsC = new ImageRequestOptions().centerInside().autoClone();
        }
        return cachedOptionsC;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fitCenterOptions() {
        if (cachedOptionsD == null) {
            // Shared instance that crops to a circle.
            cachedOptionsD = new ImageRequestOptions().circleCrop().autoClone();
        }
        return cachedOptionsD;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noAnimationOptions() {
        if (cachedOptionsH == null) {
            // Shared instance that uses fit-center.
            cachedOptionsH = new ImageRequestOptions().fitCenter().autoClone();
        }
        return cachedOptionsH;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions circleCropOptions() {
        if (cachedOptionsF == null) {
            // Shared instance with animated decoding turned off.
            cachedOptionsF = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return cachedOptionsF;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noTransformOptions() {
        if (cachedOptionsG == null) {
            // Shared instance with every transformation removed.
            cachedOptionsG = new ImageRequestOptions().dontTransform().autoClone();
        }
        return cachedOptionsG;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeOf(int size) {
        // override(size) uses size for both width and height, so 200 loads at 200x200.
        return new ImageRequestOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions resourceOf(@DrawableRes int resourceId) {
        // Sets the placeholder drawable resource that is shown while the load runs.
        return new ImageRequestOptions().placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0L) int duration) {
        // duration is in milliseconds.
        return new ImageRequestOptions().timeout(duration);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions qualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        // Quality from 0 to 100, passed to Bitmap.compress when Glide encodes bitmaps.
        return new ImageRequestOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderOf(@DrawableRes int fallbackResId) {
        // Sets the error drawable resource that is shown when the load fails.
        return new ImageRequestOptions().error(fallbackResId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        // Required transform: Glide fails the load if it cannot apply the transformation to the
        // resource type.
        return new ImageRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions skipMemoryOf(boolean flag) {
        // true keeps these loads out of the memory cache.
        return new ImageRequestOptions().skipMemoryCache(flag);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideOf(int width, int height) {
        // Target size in pixels, used instead of the view's measured size.
        return new ImageRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorOf(@Nullable Drawable drawable) {
        // Drawable shown when the load fails; null means none.
        return new ImageRequestOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fallbackOf(@Nullable Drawable drawable) {
        // Sets the placeholder drawable shown while loading; null means none.
        return new ImageRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new ImageRequestOptions().diskCacheStrategy(strategy);  // 设置缓存策略
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        return new ImageRequestOptions().priority(priority);  // 设置加载优先级
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions signatureOf(@NonNull Key key) {
        // The key is mixed into the cache keys, so changing it forces a fresh load of the same
        // source.
        return new ImageRequestOptions().signature(key);
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions optionOf(@NonNull Option<T> option, @NonNull T t) {
        // Sets any Glide Option to the value t for these requests.
        return new ImageRequestOptions().set(option, t);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
        // Decodes to the given resource class, for example Bitmap.class.
        return new ImageRequestOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions formatOf(@NonNull DecodeFormat format) {
        // Bitmap decode format, for example DecodeFormat.PREFER_RGB_565.
        return new ImageRequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions frameOf(@IntRange(from = 0L) long duration) {
        // Frame time in microseconds, taken from video sources.
        return new ImageRequestOptions().frame(duration);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new ImageRequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions compressOf(@NonNull Bitmap.CompressFormat format) {
        // Compress format used when bitmaps are encoded.
        return new ImageRequestOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions alphaOf(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        // Scales the target size by alpha, which runs from 0 to 1: 0.5 halves each side, so a
        // 400x300 target loads at 200x150.
        return new ImageRequestOptions().sizeMultiplier(alpha);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        // Each override calls the RequestOptions version and casts the result. That result is this
        // object, or a clone of it when auto-clone is on, so it stays an ImageRequestOptions and
        // the cast holds. The fallback drawable is shown when the model given to load is null.
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        return (ImageRequestOptions) super.sizeMultiplier(alpha);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions error(@DrawableRes int fallbackResId) {
        return (ImageRequestOptions) super.error(fallbackResId);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions fallback(@DrawableRes int resId) {
        // Fallback resource, shown when the model given to load is null.
        return (ImageRequestOptions) super.fallback(resId);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions onlyRetrieveFromCache(boolean animate) {
        // When animate is true, the load uses only cached data and fails instead of fetching the
        // source.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(animate);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions useAnimationPool(boolean enabled) {
        // Whether animated resources run on Glide's separate animation thread pool.
        return (ImageRequestOptions) super.useAnimationPool(enabled);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions override(int width, int height) {
        // Exact target size in pixels, used instead of the view's measured size.
        return (ImageRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions centerCrop() {
        // Scales the image to fill both sides and crops the overflow: 400x200 into 100x100 scales
        // to 200x100, then keeps the middle 100x100.
        return (ImageRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions transform(
            @NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve drawable resource ids such as placeholders.
        return (ImageRequestOptions) super.theme(theme);
    }

    @NonNull
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated; the varargs transform override takes the same arguments. final is needed
        // because @SafeVarargs on an instance method requires it.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions signature(@NonNull Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestOptions transform(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Transformation that applies only to the given resource class, for example a
        // Transformation<Bitmap> paired with Bitmap.class.
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y t) {
        return (ImageRequestOptions) super.set(option, t);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageRequestOptions) super.encodeFormat(compressFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions format(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    @SafeVarargs
    @CheckResult
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Applies the transformations in the given order as one combined transformation; final
        // because @SafeVarargs requires it.
        return (ImageRequestOptions) super.transform(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        // Unlike transform, this is skipped for resource types it cannot apply to, and the load
        // does not fail.
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestOptions optionalTransform(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies the values set on options onto this object; values from options win.
        return (ImageRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    public ImageRequestOptions autoClone() {
        // Locks this object and turns on auto-clone. A plain lock would make later changing calls
        // throw; with auto-clone they return a modified copy instead.
        return (ImageRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions timeout(@IntRange(from = 0L) int timeoutMs) {
        return (ImageRequestOptions) super.timeout(timeoutMs);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions skipMemoryCache(boolean useAnimation) {
        // useAnimation set to true makes the loads bypass the memory cache.
        return (ImageRequestOptions) super.skipMemoryCache(useAnimation);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source fetches run on an unbounded thread pool instead of Glide's fixed one.
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions dontAnimate() {
        // Asks decoders for still images only, so an animated source shows as a single frame.
        return (ImageRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions disallowHardwareConfig() {
        // Bans hardware bitmaps, which are needed off when pixels must be read or drawn in
        // software.
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions centerInside() {
        // Scales down only as far as needed for the whole image to fit; smaller images keep their
        // size.
        return (ImageRequestOptions) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions fitCenter() {
        // Scales up or down so the whole image fits with its aspect ratio kept: 400x200 into
        // 100x100 gives 100x50.
        return (ImageRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions circleCrop() {
        // Center-crops the image, then masks it to a circle.
        return (ImageRequestOptions) super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions optionalCenterCrop() {
        // Center-crop applied only where Glide can apply it; other resource types load
        // untransformed.
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions override(int drawableResId) {
        // drawableResId is passed as the size for both width and height.
        return (ImageRequestOptions) super.override(drawableResId);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions placeholder(@DrawableRes int errorId) {
        // errorId is set as the placeholder resource.
        return (ImageRequestOptions) super.placeholder(errorId);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions dontTransform() {
        // Removes every transformation set so far.
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        // The copy starts unlocked and without auto-clone, so it can be changed even when this
        // object is locked.
        return (ImageRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions optionalCenterInside() {
        // Center-inside that is skipped, not failed, for resource types it does not support.
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public ImageRequestOptions lock() {
        // super.lock() returns the base type, so this is returned directly to keep the subtype.
        // After the lock, changing calls throw IllegalStateException.
        super.lock();
        return this;
    }
}
