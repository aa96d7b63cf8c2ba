/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.load.resource.gif;

import android.graphics.drawable.Drawable;

/**
 * Type of the resource of {@code asGif()} loads. The stand-in cannot decode animated GIFs, so such
 * loads fail.
 */
public abstract class GifDrawable extends Drawable {
}
