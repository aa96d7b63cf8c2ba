/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.load;

/** Type of a named option given to {@code BaseRequestOptions.set(Option, Object)}. */
public final class Option<T> {
  private Option() {
  }
}
