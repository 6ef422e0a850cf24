/*
 * Maps a blood glucose reading to one of five bands set by four therapy thresholds, which are read
 * from user preferences on every call: at or below the THERAPY_BG_HYPO value, below
 * THERAPY_BG_TARGET_LOWER, up to THERAPY_BG_TARGET_UPPER, below THERAPY_BG_HYPER, and above that.
 * The same band test yields a resolved color, a color resource id, or one of three bitmaps the
 * caller supplies. The two outer bands share red and the two bands beside the target share orange.
 * EntryCalendarHelper uses the resource-id form to color calendar days by their daily average.
 */
package com.meldalio.logbook.gridview.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;

import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.R;

public final class ColorHelper {
    private ColorHelper() {

    }

    /**
     * Returns a resolved color int rather than a resource id. A NaN or exactly zero reading is
     * treated as no reading and gets grey before any threshold is checked.
     */
    public static int getBloodGlucoseColor(final Context context,final float entryValue) {
        final UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
        // Each preference value is cast to Number, so a stored value of any other type throws
        // ClassCastException here.
        final float criteria_hypo = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPER)).floatValue();
        final float criteria_green1 = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)).floatValue();
        final float criteria_stale = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)).floatValue();
        final float criteria_red = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO)).floatValue();

        if (Float.isNaN(entryValue) || entryValue == 0) {
            return ContextCompat.getColor(context, R.color.ui_grey_90);
        }
        // The 0.001 margin widens the inclusive bounds and narrows the exclusive ones. With
        // thresholds of 70, 80, 180 and 250, for example, 70 gives red, 75 orange, 80 green (80 is
        // not below 79.999), 200 orange, and 250 red (250 is not below 249.999).
        if (entryValue <= criteria_red + .001f) {
            return ContextCompat.getColor(context, R.color.hyo_red);
        } else if (entryValue < criteria_stale - .001f) {
            return ContextCompat.getColor(context, R.color.hye_orange);
        } else if (entryValue <= criteria_green1 + .001f) {
            return ContextCompat.getColor(context, R.color.bgc_green);
        } else if (entryValue < criteria_hypo - .001f) {
            return ContextCompat.getColor(context, R.color.hye_orange);
        } else {
            return ContextCompat.getColor(context, R.color.hyo_red);
        }
    }

    /**
     * Uses the same bands as getBloodGlucoseColor but returns the R.color id unresolved, so it
     * needs no Context and the caller resolves the color itself.
     */
    public static int getBloodGlucoseColorResource(final float entryValue) {
        final UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
        final float criteria_hypo = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPER)).floatValue();
        final float criteria_green1 = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)).floatValue();
        final float criteria_stale = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)).floatValue();
        final float criteria_red = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO)).floatValue();

        if (Float.isNaN(entryValue) || entryValue == 0) {
            return R.color.ui_grey_90;
        }
        if (entryValue <= criteria_red + .001f) {
            return R.color.hyo_red;
        } else if (entryValue < criteria_stale - .001f) {
            return R.color.hye_orange;
        } else if (entryValue <= criteria_green1 + .001f) {
            return R.color.bgc_green;
        } else if (entryValue < criteria_hypo - .001f) {
            return R.color.hye_orange;
        } else {
            return R.color.hyo_red;
        }
    }

    /**
     * Picks good, okay or bad by the same bands. Unlike the color methods it has no NaN or zero
     * check. Zero falls into the first branch whenever the HYPO threshold is not negative, and NaN
     * fails every comparison and reaches the final branch, so both return bad.
     */
    public static Bitmap getDotBitmapForValue(final Bitmap good, final Bitmap okay, final Bitmap bad, final float entryValue) {
        final UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
        final float criteria_hypo = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPER)).floatValue();
        final float criteria_green1 = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)).floatValue();
        final float criteria_stale = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)).floatValue();
        final float criteria_red = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO)).floatValue();

        if (entryValue <= criteria_red + .001f) {
            return bad; // bad
        } else if (entryValue < criteria_stale - .001f) {
            return okay; // ok
        } else if (entryValue <= criteria_green1 + .001f) {
            return good; // great
        } else if (entryValue < criteria_hypo - .001f) {
            return okay; // ok
        } else {
            return bad; // bad
        }
    }
}
