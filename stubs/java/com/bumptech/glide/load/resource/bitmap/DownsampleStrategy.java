/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.load.resource.bitmap;

/** Type of a downsampling policy; the stand-in records the value only. */
public abstract class DownsampleStrategy {
}
