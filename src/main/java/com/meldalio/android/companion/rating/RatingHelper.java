package com.meldalio.android.companion.rating;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Class used to determine when the rating Dialog will be shown
 */
public class RatingHelper {

    
    private RatingHelper() {
    }

    /** Rate App private preference name */
    private static final String PREF_NAME = "APP_RATER";

    /** Date last shown private preference key */
    private static final String PREF_LAST_LAUNCHED = "APP_RATER_LAST_LAUNCHED";

    /** Rate Never private preference key */
    public static final String PREF_DONT_SHOW_AGAIN = "APP_RATER_DONT_SHOW_AGAIN";

    /** Rate Later private preference key */
    public static final String PREF_SHOW_LATER = "APP_RATER_SHOW_LATER";

    /** Rate Launched Times private preference key */
    private static final String PREF_LAUNCHED_THIS_RELEASE = "APP_RATER_LAUNCHED_THIS_RELEASE";

    /** Days until prompt */
    private static final int DAYS_UNTIL_PROMPT = 7;

    /**
     * Tells whether the rating dialog should be shown now.
     */
    public static boolean shouldShowRating(Context ctx) {
      // With a null pref nothing is stored; only the 7-day rule is evaluated.
      return shouldShowRating(ctx, null);
    }
    

    /**
     * PREF_DONT_SHOW_AGAIN or PREF_SHOW_LATER stores the choice and returns false. Null or any
     * other string falls through to the time check.
     */
    public static boolean shouldShowRating(final Context ctx, String pref) {
        final SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        if (pref != null) {
            if (pref.equals(PREF_DONT_SHOW_AGAIN)) {
                editor.putBoolean(PREF_DONT_SHOW_AGAIN, true);
                editor.commit();
                return false;
            } else if (pref.equals(PREF_SHOW_LATER)) {
                // "Later" restarts the waiting period from now.
                editor.putLong(PREF_LAST_LAUNCHED, System.currentTimeMillis());
                editor.commit();
                return false;
            }
        }
        
        
        return shouldShowRating(ctx, DAYS_UNTIL_PROMPT);
    }

    /**
     * Returns true at most once per window, because a positive answer stamps the current time.
     * Once "never" is set, it always returns false.
     */
    private static boolean shouldShowRating(final Context ctx, int days) {
        final SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // Wait at least n days before opening
        if (!prefs.getBoolean(PREF_DONT_SHOW_AGAIN, false)) {
            final Long lastLaunchDate = prefs.getLong(PREF_LAST_LAUNCHED, 0);
            // The window is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, computed in int. With no
            // stored time the default is 0, so the first check returns true.
            if (System.currentTimeMillis() >= (lastLaunchDate + (days * 24 * 60 * 60 * 1000))) {
                editor.putLong(PREF_LAST_LAUNCHED, System.currentTimeMillis());
                editor.commit();
                return true;
            } else {
                editor.commit();
            }
        }

        return false;
    }

}
