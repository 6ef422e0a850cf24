package com.meldalio.android.companion.util;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.meldalio.android.domain.TherapySettings;

/**
 * Tints a flag by the glucose band of a value (mg/dL) within the therapy limits: orange below low,
 * yellow-green below goal low, green up to goal high, yellow above.
 */
public class GlucoseColerFilter {

    private static final int ORANGE = Color.rgb(0xFF, 0x8C, 0x00);
    private static final int YELLOW_GREEN = Color.rgb(0x9A, 0xCD, 0x32);
    private static final int GREEN = Color.rgb(0x2E, 0x8B, 0x57);
    private static final int YELLOW = Color.rgb(0xFF, 0xD7, 0x00);

    private GlucoseColerFilter() {
    }

    public static ColorFilter get(float bloodGlucoseInMgDl, TherapySettings therapySettings) {
        final int color;
        if (bloodGlucoseInMgDl < therapySettings.getBloodGlucoseLow()) {
            color = ORANGE;
        } else if (bloodGlucoseInMgDl < therapySettings.getBloodGlucoseGoalLow()) {
            color = YELLOW_GREEN;
        } else if (bloodGlucoseInMgDl < therapySettings.getBloodGlucoseGoalHigh()) {
            color = GREEN;
        } else {
            color = YELLOW;
        }
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
