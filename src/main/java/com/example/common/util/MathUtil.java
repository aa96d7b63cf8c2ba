package com.example.common.util;

import java.math.BigDecimal;

/**
 * Money arithmetic in decimal, so that e.g. 3 x 0.1 is exactly 0.3.
 */
public class MathUtil {

    /**
     * a times b, each taken by its shortest decimal form; a null a counts as 0.
     */
    public static BigDecimal multiply(Double a, double b) {
        BigDecimal left = a == null ? BigDecimal.ZERO : new BigDecimal(Double.toString(a));
        return left.multiply(new BigDecimal(Double.toString(b)));
    }
}
