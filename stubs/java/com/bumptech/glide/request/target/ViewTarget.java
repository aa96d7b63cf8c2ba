/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A target that loads into a View. A newer load into the same view replaces an older one still
 * running: the older result is dropped.
 */
public abstract class ViewTarget<T extends View, Z> implements Target<Z> {

  protected final T view;

  public ViewTarget(@NonNull T view) {
    if (view == null) {
      throw new NullPointerException("View must not be null");
    }
    this.view = view;
  }

  @NonNull
  public T getView() {
    return view;
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
  }
}
