/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.load;

/** Type of cache keys such as the one passed to a request signature. */
public interface Key {
}
