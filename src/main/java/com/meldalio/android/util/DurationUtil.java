/*
 * Formats a count of seconds as hours and minutes and drops leftover seconds. For example, 3725
 * becomes "01:02", and hours above 99 simply widen the field.
 */
package com.meldalio.android.util;

public final class DurationUtil {

    private DurationUtil() {
    }

    public static String formatDuration(long sec) {
        int hour = (int) (sec / 3600);
        int min = (int) (sec % 3600 / 60);
        return String.format("%02d:%02d", hour, min);
    }
}
