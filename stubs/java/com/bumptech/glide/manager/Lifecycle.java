/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.manager;

/** Type of the lifecycle a RequestManager is built with. */
public interface Lifecycle {
}
