/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.load.engine;

/** Type of a disk cache policy; the stand-in has no disk cache and records the value only. */
public abstract class DiskCacheStrategy {
}
