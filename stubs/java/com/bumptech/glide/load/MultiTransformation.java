/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

/** Applies several transformations in order; the stand-in records them only. */
public class MultiTransformation<T> implements Transformation<T> {
  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MultiTransformation
        && transformations.equals(((MultiTransformation<?>) o).transformations);
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
