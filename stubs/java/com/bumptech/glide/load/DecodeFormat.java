/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.load;

/** Preferred bitmap format of a load. The stand-in records it only. */
public enum DecodeFormat {
  PREFER_ARGB_8888,
  PREFER_RGB_565,
}
