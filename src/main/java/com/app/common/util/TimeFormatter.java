package com.app.common.util;

import java.util.Locale;

/**
 * Countdown labels: "mm:ss" under an hour (e.g. 14:05), "H:mm:ss" from an hour on.
 */
public class TimeFormatter {
    public static String format(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}
