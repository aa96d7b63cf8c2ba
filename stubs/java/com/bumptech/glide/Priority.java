/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide;

/** Priorities for loads. The stand-in records them only. */
public enum Priority {
  IMMEDIATE,
  HIGH,
  NORMAL,
  LOW,
}
