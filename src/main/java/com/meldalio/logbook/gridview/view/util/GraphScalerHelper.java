package com.meldalio.logbook.gridview.view.util;

/**
 * Scale is the inverse of the days shown: 1 is one day, WEEK_SCALE is 1/7, TWO_WEEK_SCALE 1/14,
 * MONTH_SCALE 1/30. WEEK_MID_TWOWEEK_SCALE and TWOWEEK_MID_MONTH_SCALE are the midpoints of their
 * neighbors.
 */
public final class GraphScalerHelper {

    // fixed values for certain scales

    public static final float DAY_SCALE = 1f;
    public static final float DAY_MID_WEEK_SCALE = 0.4285714f;
    public static final float WEEK_SCALE = 0.14285715f;
    public static final float WEEK_MID_TWOWEEK_SCALE = 0.107142866f;
    public static final float TWO_WEEK_SCALE = 0.071428575f;
    public static final float TWOWEEK_MID_MONTH_SCALE = 0.052380957f;
    public static final float MONTH_SCALE = 0.033333335f;

    // tolerance value

    public static final float TOLERANCE = 0.1f;

    // indicator values: below or above which we switch certain elements on or off

    public static final float MIN_SCALE_FOR_DAILY_VALUE = 0.2857143f;
    public static final float MAX_SCALE_FOR_FOR_DAILY_AVERAGE = 0.5f;

    private GraphScalerHelper() {

    }

    /**
     * Decides whether certain daily info should be draw at this given scale factor.
     *
     * @param scaleFactor current scale factor
     * @return <code>true</code> if these elements should be displayed
     */
    public static boolean shouldDrawDailyStuffs(final float scaleFactor) {
        // Between MIN_SCALE_FOR_DAILY_VALUE and 0.5, both daily values and daily averages are
        // drawn, letting one fade into the other.
        return scaleFactor > MIN_SCALE_FOR_DAILY_VALUE;
    }

    /**
     * Decides whether a daily average should be drawn at this given scale factor.
     *
     * @param scaleFactor current scale factor
     * @return <code>true</code> if the average value should be drawn
     */
    public static boolean shouldDrawDailyAverageStuffs(final float scaleFactor) {
        return scaleFactor < MAX_SCALE_FOR_FOR_DAILY_AVERAGE;
    }

    public static boolean shouldDrawSingleEntrieDots(final float scaleFactor) {
        return scaleFactor > WEEK_SCALE;
    }


    /**
     * Gets the alpha value for daily values for the current scale factor.
     *
     * @param scaleFactor current scale factor
     * @return the alpha value
     */
    public static float getAlphaForDailyStuffs(final float scaleFactor) {
        if (scaleFactor > 0.9) {
            return 1f;
        } else {
            // Falls linearly from 1 at scale 0.9 to 0 at MIN_SCALE_FOR_DAILY_VALUE. Below that it
            // turns negative, where shouldDrawDailyStuffs is already false.
            return 1.0f - ((1.0f - scaleFactor - TOLERANCE) / (DAY_SCALE - MIN_SCALE_FOR_DAILY_VALUE - TOLERANCE));
        }
    }

    /**
     * Gets the alpha value for daily average values for the current scale factor.
     *
     * @param scaleFactor current scale factor
     * @return the alpha value
     */
    public static float getAlphaForDailyAverageStuffs(final float scaleFactor) {
        if (scaleFactor < MIN_SCALE_FOR_DAILY_VALUE) {
            return 1f;
        } else {
            // Falls linearly from 1 at MIN_SCALE_FOR_DAILY_VALUE to 0 at 0.5; scale 0.3929 gives
            // 0.5. Above 0.5 it turns negative, where shouldDrawDailyAverageStuffs is false.
            return 1.0f - ((scaleFactor - MIN_SCALE_FOR_DAILY_VALUE) / (MAX_SCALE_FOR_FOR_DAILY_AVERAGE - MIN_SCALE_FOR_DAILY_VALUE));
        }
    }


    /**
     * Starts scaling towards the nearest fixed scale.
     *
     * @return true if a scale animation was started
     */
    public static boolean bounce(final OverScaler scaleScroller, final float mScale) {
        // The ranges cover every number, so only NaN reaches the else branch and returns false.
        boolean updated = true;
        if (mScale >= DAY_MID_WEEK_SCALE) {
            scaleScroller.scaleTo(mScale, DAY_SCALE);
        } else if (mScale < DAY_MID_WEEK_SCALE && mScale >= WEEK_MID_TWOWEEK_SCALE) {
            scaleScroller.scaleTo(mScale, WEEK_SCALE);
        } else if (mScale < WEEK_MID_TWOWEEK_SCALE && mScale >= TWOWEEK_MID_MONTH_SCALE) {
            scaleScroller.scaleTo(mScale, TWO_WEEK_SCALE);
        } else if (mScale < TWOWEEK_MID_MONTH_SCALE) {
            scaleScroller.scaleTo(mScale, MONTH_SCALE);
        } else {
            updated = false;
        }
        return updated;
    }


    /**
     * A helper method to see what kind of formatter we need to user depending on the current scale factor
     *
     * @param mScale the current scalefactor
     * @return true if daily date formatter is needed, false otherwise
     */
    public static boolean isDailyDateFormatter(float mScale) {
        // Uses the same day/week split as bounce.
        return mScale > DAY_MID_WEEK_SCALE;
    }

}
