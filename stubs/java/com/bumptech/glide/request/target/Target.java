/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

/** Receives the result of a load. All calls come on the main thread. */
public interface Target<R> {

  /** Called when the load starts, with the placeholder to show (may be null). */
  void onLoadStarted(@Nullable Drawable placeholder);

  /** Called when the load fails, with the error drawable to show (may be null). */
  void onLoadFailed(@Nullable Drawable errorDrawable);

  /** Called with the decoded resource; the stand-in passes a null transition. */
  void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);
}
