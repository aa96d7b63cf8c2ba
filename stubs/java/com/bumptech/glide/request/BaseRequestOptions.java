/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.request;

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

import java.util.HashMap;
import java.util.Map;

/**
 * Options shared by {@link RequestOptions} and {@code RequestBuilder}. The stand-in acts on the
 * placeholder, error and fallback drawables, the theme, the override size and the size multiplier;
 * the other options (caching, transformations, encoding, ...) are recorded only.
 *
 * <p>As in Glide, {@link #lock()} forbids further changes and {@link #autoClone()} makes every
 * change work on a copy.
 */
@SuppressWarnings({"unchecked", "unused"})
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
  private static final int UNSET = -1;
  private static final int SIZE_MULTIPLIER = 1 << 1;
  private static final int DISK_CACHE_STRATEGY = 1 << 2;
  private static final int PRIORITY = 1 << 3;
  private static final int ERROR = 1 << 4;
  private static final int PLACEHOLDER = 1 << 5;
  private static final int FALLBACK = 1 << 6;
  private static final int THEME = 1 << 7;
  private static final int IS_CACHEABLE = 1 << 8;
  private static final int OVERRIDE = 1 << 9;
  private static final int SIGNATURE = 1 << 10;
  private static final int RESOURCE_CLASS = 1 << 11;
  private static final int TRANSFORMATION = 1 << 12;
  private static final int USE_UNLIMITED_SOURCE_GENERATORS_POOL = 1 << 13;
  private static final int USE_ANIMATION_POOL = 1 << 14;
  private static final int ONLY_RETRIEVE_FROM_CACHE = 1 << 15;

  // Keys under which options that Glide keeps as Option values are recorded.
  private static final String ENCODE_FORMAT = "encodeFormat";
  private static final String ENCODE_QUALITY = "encodeQuality";
  private static final String FRAME = "frame";
  private static final String FORMAT = "format";
  private static final String DOWNSAMPLE = "downsample";
  private static final String TIMEOUT = "timeout";
  private static final String DISALLOW_HARDWARE_CONFIG = "disallowHardwareConfig";
  private static final String DONT_ANIMATE = "dontAnimate";

  private int fields;
  private float sizeMultiplier = 1f;
  @Nullable private DiskCacheStrategy diskCacheStrategy;
  @NonNull private Priority priority = Priority.NORMAL;
  @Nullable private Drawable errorPlaceholder;
  private int errorId;
  @Nullable private Drawable placeholderDrawable;
  private int placeholderId;
  @Nullable private Drawable fallbackDrawable;
  private int fallbackId;
  @Nullable private Resources.Theme theme;
  private boolean isCacheable = true;
  private int overrideWidth = UNSET;
  private int overrideHeight = UNSET;
  @Nullable private Key signature;
  @NonNull private Class<?> resourceClass = Object.class;
  // Resource class -> recorded transformation (a Transformation, an array of them, or the name of
  // a built-in one such as "centerCrop").
  @NonNull private Map<Class<?>, Object> transformations = new HashMap<>();
  private boolean isTransformationRequired;
  private boolean useUnlimitedSourceGeneratorsPool;
  private boolean useAnimationPool;
  private boolean onlyRetrieveFromCache;
  // Option or option name -> value.
  @NonNull private Map<Object, Object> options = new HashMap<>();
  private boolean isLocked;
  private boolean isAutoCloneEnabled;

  @NonNull
  @CheckResult
  public T sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    if (isAutoCloneEnabled) {
      return clone().sizeMultiplier(sizeMultiplier);
    }
    if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
      throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
    }
    this.sizeMultiplier = sizeMultiplier;
    fields |= SIZE_MULTIPLIER;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T useUnlimitedSourceGeneratorsPool(boolean flag) {
    if (isAutoCloneEnabled) {
      return clone().useUnlimitedSourceGeneratorsPool(flag);
    }
    useUnlimitedSourceGeneratorsPool = flag;
    fields |= USE_UNLIMITED_SOURCE_GENERATORS_POOL;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T useAnimationPool(boolean flag) {
    if (isAutoCloneEnabled) {
      return clone().useAnimationPool(flag);
    }
    useAnimationPool = flag;
    fields |= USE_ANIMATION_POOL;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T onlyRetrieveFromCache(boolean flag) {
    if (isAutoCloneEnabled) {
      return clone().onlyRetrieveFromCache(flag);
    }
    onlyRetrieveFromCache = flag;
    fields |= ONLY_RETRIEVE_FROM_CACHE;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    if (isAutoCloneEnabled) {
      return clone().diskCacheStrategy(strategy);
    }
    diskCacheStrategy = checkNotNull(strategy, "diskCacheStrategy");
    fields |= DISK_CACHE_STRATEGY;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T priority(@NonNull Priority priority) {
    if (isAutoCloneEnabled) {
      return clone().priority(priority);
    }
    this.priority = checkNotNull(priority, "priority");
    fields |= PRIORITY;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T placeholder(@Nullable Drawable drawable) {
    if (isAutoCloneEnabled) {
      return clone().placeholder(drawable);
    }
    placeholderDrawable = drawable;
    placeholderId = 0;
    fields |= PLACEHOLDER;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T placeholder(@DrawableRes int resourceId) {
    if (isAutoCloneEnabled) {
      return clone().placeholder(resourceId);
    }
    placeholderId = resourceId;
    placeholderDrawable = null;
    fields |= PLACEHOLDER;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T fallback(@Nullable Drawable drawable) {
    if (isAutoCloneEnabled) {
      return clone().fallback(drawable);
    }
    fallbackDrawable = drawable;
    fallbackId = 0;
    fields |= FALLBACK;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T fallback(@DrawableRes int resourceId) {
    if (isAutoCloneEnabled) {
      return clone().fallback(resourceId);
    }
    fallbackId = resourceId;
    fallbackDrawable = null;
    fields |= FALLBACK;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T error(@Nullable Drawable drawable) {
    if (isAutoCloneEnabled) {
      return clone().error(drawable);
    }
    errorPlaceholder = drawable;
    errorId = 0;
    fields |= ERROR;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T error(@DrawableRes int resourceId) {
    if (isAutoCloneEnabled) {
      return clone().error(resourceId);
    }
    errorId = resourceId;
    errorPlaceholder = null;
    fields |= ERROR;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T theme(@Nullable Resources.Theme theme) {
    if (isAutoCloneEnabled) {
      return clone().theme(theme);
    }
    this.theme = theme;
    fields |= THEME;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T skipMemoryCache(boolean skip) {
    if (isAutoCloneEnabled) {
      return clone().skipMemoryCache(skip);
    }
    isCacheable = !skip;
    fields |= IS_CACHEABLE;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T override(int width, int height) {
    if (isAutoCloneEnabled) {
      return clone().override(width, height);
    }
    overrideWidth = width;
    overrideHeight = height;
    fields |= OVERRIDE;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T override(int size) {
    return override(size, size);
  }

  @NonNull
  @CheckResult
  public T signature(@NonNull Key signature) {
    if (isAutoCloneEnabled) {
      return clone().signature(signature);
    }
    this.signature = checkNotNull(signature, "signature");
    fields |= SIGNATURE;
    return selfOrThrowIfLocked();
  }

  @CheckResult
  @Override
  public T clone() {
    try {
      BaseRequestOptions<?> result = (BaseRequestOptions<?>) super.clone();
      result.options = new HashMap<>(options);
      result.transformations = new HashMap<>(transformations);
      result.isLocked = false;
      result.isAutoCloneEnabled = false;
      return (T) result;
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }

  @NonNull
  @CheckResult
  public <Y> T set(@NonNull Option<Y> option, @NonNull Y value) {
    if (isAutoCloneEnabled) {
      return clone().set(option, value);
    }
    options.put(checkNotNull(option, "option"), checkNotNull(value, "value"));
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T decode(@NonNull Class<?> resourceClass) {
    if (isAutoCloneEnabled) {
      return clone().decode(resourceClass);
    }
    this.resourceClass = checkNotNull(resourceClass, "resourceClass");
    fields |= RESOURCE_CLASS;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return record(ENCODE_FORMAT, checkNotNull(format, "format"));
  }

  @NonNull
  @CheckResult
  public T encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return record(ENCODE_QUALITY, quality);
  }

  @NonNull
  @CheckResult
  public T frame(@IntRange(from = 0) long frameTimeMicros) {
    return record(FRAME, frameTimeMicros);
  }

  @NonNull
  @CheckResult
  public T format(@NonNull DecodeFormat format) {
    return record(FORMAT, checkNotNull(format, "format"));
  }

  @NonNull
  @CheckResult
  public T disallowHardwareConfig() {
    return record(DISALLOW_HARDWARE_CONFIG, true);
  }

  @NonNull
  @CheckResult
  public T downsample(@NonNull DownsampleStrategy strategy) {
    return record(DOWNSAMPLE, checkNotNull(strategy, "strategy"));
  }

  @NonNull
  @CheckResult
  public T timeout(@IntRange(from = 0) int timeoutMs) {
    return record(TIMEOUT, timeoutMs);
  }

  @NonNull
  @CheckResult
  public T optionalCenterCrop() {
    // Each built-in crop or fit here records only a name under Bitmap. Glide instead stores a real
    // transformation object and also sets a matching downsample strategy, so these calls leave no
    // DOWNSAMPLE entry in this stub's options.
    return recordTransform(Bitmap.class, "centerCrop", false);
  }

  @NonNull
  @CheckResult
  public T centerCrop() {
    return recordTransform(Bitmap.class, "centerCrop", true);
  }

  @NonNull
  @CheckResult
  public T optionalFitCenter() {
    return recordTransform(Bitmap.class, "fitCenter", false);
  }

  @NonNull
  @CheckResult
  public T fitCenter() {
    return recordTransform(Bitmap.class, "fitCenter", true);
  }

  @NonNull
  @CheckResult
  public T optionalCenterInside() {
    return recordTransform(Bitmap.class, "centerInside", false);
  }

  @NonNull
  @CheckResult
  public T centerInside() {
    return recordTransform(Bitmap.class, "centerInside", true);
  }

  @NonNull
  @CheckResult
  public T optionalCircleCrop() {
    return recordTransform(Bitmap.class, "circleCrop", false);
  }

  @NonNull
  @CheckResult
  public T circleCrop() {
    return recordTransform(Bitmap.class, "circleCrop", true);
  }

  @NonNull
  @CheckResult
  public T transform(@NonNull Transformation<Bitmap> transformation) {
    // Recorded only for Bitmap resources; Glide also applies the same transformation to Drawable,
    // BitmapDrawable and GifDrawable resources.
    return recordTransform(Bitmap.class, checkNotNull(transformation, "transformation"), true);
  }

  @NonNull
  @CheckResult
  public T transform(@NonNull Transformation<Bitmap>... transformations) {
    if (transformations.length == 1) {
      return transform(transformations[0]);
    }
    if (transformations.length == 0) {
      return selfOrThrowIfLocked();
    }
    // Stores a copy of the array as it is. Glide wraps two or more transformations in a
    // MultiTransformation, so the recorded value has a different type, though the order is the
    // same.
    return recordTransform(Bitmap.class, transformations.clone(), true);
  }

  /** @deprecated as in Glide: use {@link #transform(Transformation[])}. */
  @Deprecated
  @NonNull
  @CheckResult
  public T transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Unlike this method, Glide wraps the array in a MultiTransformation, which throws
    // IllegalArgumentException when the array is empty. This stub has no such check and records an
    // empty array without complaint.
    return recordTransform(Bitmap.class, transformations.clone(), true);
  }

  @NonNull
  @CheckResult
  public T optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return recordTransform(Bitmap.class, checkNotNull(transformation, "transformation"), false);
  }

  @NonNull
  @CheckResult
  public <Y> T optionalTransform(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return recordTransform(checkNotNull(resourceClass, "resourceClass"),
        checkNotNull(transformation, "transformation"), false);
  }

  @NonNull
  @CheckResult
  public <Y> T transform(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return recordTransform(checkNotNull(resourceClass, "resourceClass"),
        checkNotNull(transformation, "transformation"), true);
  }

  @NonNull
  @CheckResult
  public T dontTransform() {
    if (isAutoCloneEnabled) {
      return clone().dontTransform();
    }
    transformations.clear();
    isTransformationRequired = false;
    fields |= TRANSFORMATION;
    return selfOrThrowIfLocked();
  }

  @NonNull
  @CheckResult
  public T dontAnimate() {
    return record(DONT_ANIMATE, true);
  }

  /** Copies every option that was set on {@code o} onto these options. */
  @NonNull
  @CheckResult
  public T apply(@NonNull BaseRequestOptions<?> o) {
    if (isAutoCloneEnabled) {
      return clone().apply(o);
    }
    BaseRequestOptions<?> other = checkNotNull(o, "options");
    if (other.isSet(SIZE_MULTIPLIER)) {
      sizeMultiplier = other.sizeMultiplier;
    }
    if (other.isSet(USE_UNLIMITED_SOURCE_GENERATORS_POOL)) {
      useUnlimitedSourceGeneratorsPool = other.useUnlimitedSourceGeneratorsPool;
    }
    if (other.isSet(USE_ANIMATION_POOL)) {
      useAnimationPool = other.useAnimationPool;
    }
    if (other.isSet(ONLY_RETRIEVE_FROM_CACHE)) {
      onlyRetrieveFromCache = other.onlyRetrieveFromCache;
    }
    if (other.isSet(DISK_CACHE_STRATEGY)) {
      diskCacheStrategy = other.diskCacheStrategy;
    }
    if (other.isSet(PRIORITY)) {
      priority = other.priority;
    }
    if (other.isSet(ERROR)) {
      errorPlaceholder = other.errorPlaceholder;
      errorId = other.errorId;
    }
    if (other.isSet(PLACEHOLDER)) {
      placeholderDrawable = other.placeholderDrawable;
      placeholderId = other.placeholderId;
    }
    if (other.isSet(FALLBACK)) {
      fallbackDrawable = other.fallbackDrawable;
      fallbackId = other.fallbackId;
    }
    if (other.isSet(THEME)) {
      theme = other.theme;
    }
    if (other.isSet(IS_CACHEABLE)) {
      isCacheable = other.isCacheable;
    }
    if (other.isSet(OVERRIDE)) {
      overrideWidth = other.overrideWidth;
      overrideHeight = other.overrideHeight;
    }
    if (other.isSet(SIGNATURE)) {
      signature = other.signature;
    }
    if (other.isSet(RESOURCE_CLASS)) {
      resourceClass = other.resourceClass;
    }
    if (other.isSet(TRANSFORMATION)) {
      if (other.transformations.isEmpty()) {
        // The other options called dontTransform().
        transformations.clear();
      }
      transformations.putAll(other.transformations);
      isTransformationRequired = other.isTransformationRequired;
    }
    options.putAll(other.options);
    fields |= other.fields;
    return selfOrThrowIfLocked();
  }

  /** Forbids further changes; they then throw IllegalStateException. */
  @NonNull
  public T lock() {
    isLocked = true;
    return self();
  }

  /** Locks these options and makes every later change work on (and return) a copy. */
  @NonNull
  public T autoClone() {
    if (isLocked && !isAutoCloneEnabled) {
      throw new IllegalStateException(
          "You cannot auto lock an already locked options object, try clone() first");
    }
    isAutoCloneEnabled = true;
    return lock();
  }

  @Nullable
  public final Drawable getErrorPlaceholder() {
    return errorPlaceholder;
  }

  public final int getErrorId() {
    return errorId;
  }

  @Nullable
  public final Drawable getPlaceholderDrawable() {
    return placeholderDrawable;
  }

  public final int getPlaceholderId() {
    return placeholderId;
  }

  @Nullable
  public final Drawable getFallbackDrawable() {
    return fallbackDrawable;
  }

  public final int getFallbackId() {
    return fallbackId;
  }

  @Nullable
  public final Resources.Theme getTheme() {
    return theme;
  }

  public final int getOverrideWidth() {
    return overrideWidth;
  }

  public final int getOverrideHeight() {
    return overrideHeight;
  }

  public final float getSizeMultiplier() {
    return sizeMultiplier;
  }

  private boolean isSet(int flag) {
    return (fields & flag) != 0;
  }

  private T record(String key, Object value) {
    if (isAutoCloneEnabled) {
      return ((BaseRequestOptions<T>) clone()).record(key, value);
    }
    options.put(key, value);
    return selfOrThrowIfLocked();
  }

  private T recordTransform(Class<?> resourceClass, Object transformation, boolean required) {
    if (isAutoCloneEnabled) {
      return ((BaseRequestOptions<T>) clone())
          .recordTransform(resourceClass, transformation, required);
    }
    transformations.put(resourceClass, transformation);
    if (required) {
      isTransformationRequired = true;
    }
    fields |= TRANSFORMATION;
    return selfOrThrowIfLocked();
  }

  private T self() {
    return (T) this;
  }

  private T selfOrThrowIfLocked() {
    if (isLocked) {
      throw new IllegalStateException("You cannot modify locked T, consider clone()");
    }
    return self();
  }

  private static <V> V checkNotNull(V value, String name) {
    if (value == null) {
      throw new NullPointerException(name + " must not be null");
    }
    return value;
  }
}
