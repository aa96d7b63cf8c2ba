/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.request;

/** Type of the listeners added to requests; the stand-in records them only. */
public interface RequestListener<R> {
}
