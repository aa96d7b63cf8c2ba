/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.request.transition;

/** Type of the transition handed to targets; the stand-in passes null, as it animates nothing. */
public interface Transition<R> {
}
