/*
 * Turns a cumulative zoom scale into graph behaviour: it snaps the scale to one of four fixed
 * scales, gives fade alphas for the daily and daily-average layers, and sets flags for which
 * layers and date format apply.
 */
package com.meldalio.logbook.gridview.graph.util;

public final class GraphScalerHelper {

    private GraphScalerHelper() {
        // Private constructor
    }
    public static final float DAY_SCALE = 1.f;
    public static final float DAY_MID_WEEK_SCALE = 0.4285714f;
    /**
     * Midpoint of WEEK_SCALE and TWO_WEEK_SCALE; TWOWEEK_MID_MONTH_SCALE is likewise the midpoint
     * of TWO_WEEK_SCALE and MONTH_SCALE.
     */
    public static final float WEEK_MID_TWOWEEK_SCALE = 0.107142866f;
    public static final float WEEK_SCALE = 0.14285715f;
    public static final float TWOWEEK_MID_MONTH_SCALE = 0.052380957f;
    public static final float TWO_WEEK_SCALE = 0.071428575f;
    public static final float MONTH_SCALE = 0.033333335f;

    public static final float MIN_SCALE_FOR_DAILY_VALUE = 0.2857143f;
    public static final float MAX_SCALE_FOR_FOR_DAILY_AVERAGE = 0.5f;

    public static final float TOLERANCE = 0.1f;

    /**
     * Picks the target whose band holds the scale and asks the OverScaler to animate there; for
     * example 0.2 lies between 0.107 and 0.4286, so it snaps to WEEK_SCALE. Only NaN fails every
     * comparison and returns false.
     */
    public static boolean bounce(OverScaler ovs, float cumulateScale) {
        if (cumulateScale >= DAY_MID_WEEK_SCALE) {
            ovs.scaleTo(cumulateScale, DAY_SCALE);
            return true;
        }
        if (cumulateScale < DAY_MID_WEEK_SCALE && cumulateScale >= WEEK_MID_TWOWEEK_SCALE) {
            ovs.scaleTo(cumulateScale, WEEK_SCALE);
            return true;
        }

        if (cumulateScale < WEEK_MID_TWOWEEK_SCALE && cumulateScale >= TWOWEEK_MID_MONTH_SCALE) {
            ovs.scaleTo(cumulateScale, TWO_WEEK_SCALE);
            return true;
        }

        if (cumulateScale < TWOWEEK_MID_MONTH_SCALE) {
            ovs.scaleTo(cumulateScale, MONTH_SCALE);
            return true;
        }

        return false;
    }

    public static float getAlphaForDailyAverageStuffs(float cumulateScale) {
        // Fade out Daily stuffs
        if (cumulateScale < MIN_SCALE_FOR_DAILY_VALUE) {
            return 1;
        }
        // Falls linearly from 1 at 0.2857 to 0 at 0.5, so 0.3929 gives 0.5; above 0.5 it turns
        // negative, where shouldDrawDailyAverageStuffs is false.
        return 1 - (cumulateScale - MIN_SCALE_FOR_DAILY_VALUE) / (MAX_SCALE_FOR_FOR_DAILY_AVERAGE - MIN_SCALE_FOR_DAILY_VALUE);
    }

    public static float getAlphaForDailyStuffs(float cumulateScale) {
        // Fade in Daily stuffs
        if (cumulateScale > 1 - TOLERANCE) {
            return 1;
        }
        // Divisor is 1 - MIN_SCALE_FOR_DAILY_VALUE - TOLERANCE
        return 1 - ((1 - cumulateScale) - TOLERANCE) / 0.6142857f;
    }

    public static boolean isDailyDateFormatter(float cumulateScale) {
        return cumulateScale > DAY_MID_WEEK_SCALE;
    }

    public static boolean shouldDrawDailyAverageStuffs(float cumulateScale) {
        return cumulateScale < MAX_SCALE_FOR_FOR_DAILY_AVERAGE;
    }

    public static boolean shouldDrawDailyStuffs(float cumulateScale) {
        // Draw daily stuffs when it can start fading out
        return cumulateScale > MIN_SCALE_FOR_DAILY_VALUE;
    }

    public static boolean shouldDrawSingleEntrieDots(float cumulateScale) {
        return cumulateScale > WEEK_SCALE;
    }
}
