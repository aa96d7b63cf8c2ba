/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.load;

/** Type of a resource transformation; the stand-in records transformations but does not run them. */
public interface Transformation<T> extends Key {
}
