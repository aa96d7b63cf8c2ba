/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide;

/** Options for {@link Glide#init(android.content.Context, GlideBuilder)}; the stand-in has none to set. */
public final class GlideBuilder {
}
