/*
 * Builds a table from each RoundedCornersTransformation.CornerType constant's ordinal to a fixed
 * integer from 1 to 15, filled once by the static initializer when the class is first used.
 * Callers can switch on the table entry instead of on the enum itself. Each assignment has its own
 * try block catching NoSuchFieldError, so a constant absent from the enum loaded at run time
 * leaves its slot at 0 and the other entries are still filled.
 */
package app.ui;

import com.example.common.widget.RoundedCornersTransformation;

/**
 * The array length is the enum's constant count, so every ordinal of the loaded enum indexes in
 * range.
 */
public class CornerTypeSwitchMap {
  // Maps each corner type's ordinal to its case number
  public static final int[] CORNER_TYPE_SWITCH_MAP = new int[RoundedCornersTransformation.CornerType.values().length];
  
  static {
    try {
      // Example: if ALL has ordinal 0, slot 0 becomes 1; a slot no assignment reaches keeps the
      // default 0, which matches none of the values 1 to 15.
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.ALL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.TOP_LEFT.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.TOP_RIGHT.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.BOTTOM_LEFT.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.BOTTOM_RIGHT.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.TOP.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.BOTTOM.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.LEFT.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.RIGHT.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
    } catch (NoSuchFieldError ignored) {}
    try {
      // The values continue the sequence without gaps, so each listed constant gets a distinct
      // nonzero entry.
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
    } catch (NoSuchFieldError ignored) {}
    try {
      CORNER_TYPE_SWITCH_MAP[RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
    } catch (NoSuchFieldError ignored) {}
  }
}
