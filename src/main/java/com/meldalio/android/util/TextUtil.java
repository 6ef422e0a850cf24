/*
 * Formats nullable durations and fractions for display, returning null for missing input.
 */
package com.meldalio.android.util;

public final class TextUtil {
    private TextUtil() {}

    // Rounds to the nearest whole minute and formats as hours:minutes.
    public static String getDurationString(Integer seconds) {
        if(seconds == null) {
            return null;
        }

        int hours = 0;
        int minutes = 0;
        // Minutes are rounded before they are split into hours, so a carry into the hour works.
        // 3599 seconds gives 59 minutes, rounds to 60 and prints 1:00. 5430 seconds gives 91
        // minutes and prints 1:31.
        if(seconds.intValue() >= 60) {
            minutes = seconds.intValue() / 60;
            if(seconds.intValue() % 60 >= 30) {
                ++minutes;
            }

            hours = minutes / 60;
            minutes %= 60;
        }
        else if(seconds.intValue() >= 30) {
            hours = 0;
            minutes = 1;
        }

        return String.format("%d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes));
    }

    public static String getPercentageString(Float fraction) {
        if(fraction == null) {
            return null;
        }

        if(fraction.isNaN()) {
            return null;
        }

        // The cast truncates toward zero, so 0.456 gives 45%. A fraction above 1 prints more than
        // 100%.
        return ((int)(fraction.floatValue() * 100f)) + "%";
    }
}
