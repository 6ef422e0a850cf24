/*
 * Static getters and setters, each for one value in a single private SharedPreferences file whose
 * name is repeated as a literal in every method. The class keeps no state of its own: each setter
 * opens an editor, puts one key and calls commit(). commit() writes synchronously on the calling
 * thread before it returns. Each getter returns a fixed default when its key is absent: 0 for
 * longs, false for booleans and null for strings. Any code that reads the same file and key sees
 * these values.
 */
package com.meldalio.android.companion.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldalio.android.preferences.PreferencesHelperCore;

public class PreferencesHelper extends PreferencesHelperCore {

    private static final String PREF_FIRST_PURCHASE_DATE = "PREF_FIRST_PURCHASE_DATE";
    private static final String PREF_LAST_PURCHASE_DATE = "PREF_LAST_PURCHASE_DATE";

    /**
     * Both keys hold the last day value passed to their setter. They read as 0 until a value is
     * stored.
     */
    private static final String PREF_LAST_EPOCH_DAY_REACHED_50_POINTS = "PREF_LAST_EPOCH_DAY_REACHED_50_POINTS";
    private static final String PREF_LAST_EPOCH_DAY_REACHED_100_POINTS = "PREF_LAST_EPOCH_DAY_REACHED_100_POINTS";

    /**
     * The key string keeps the same spelling as the constant's name. Changing either string would
     * leave already stored login flags unread, and the getters would return false.
     */
    private static final String PREF_IS_FACEBOOK_LOOGED_IN = "PREF_IS_FACEBOOK_LOOGED_IN";
    private static final String PREF_IS_TWITTER_LOGGED_IN = "PREF_IS_TWITTER_LOGGED_IN";

    /**
     * The stored key strings do not mention Twitter. Renaming them would drop tokens and secrets
     * saved under the current names.
     */
    private static final String PREF_TWITTER_OAUTH_TOKEN = "PREF_OAUTH_TOKEN";
    private static final String PREF_TWITTER_OAUTH_SECRET = "PREF_OAUTH_SECRET";

    private static final String LAST_USER_SYNCH_TIME_STAMP = "LAST_USER_SYNCH_TIME_STAMP";

    /**
     * Used only by getLastTosCheckedDate and setLastTosCheckedDate below.
     */
    private static final String PREF_LAST_TOS_CHECKED_DATE = "PREF_LAST_TOS_CHECKED_DATE";

    /**
     * Public so that code outside this class can use the same keys to read or write these settings
     * directly.
     */
    public static final String PREF_ENHANCE_PHOTO = "PREF_ENHANCE_PHOTO";
    public static final String PREF_FLASH = "PREF_FLASH";

    public static long getLastEpochDayReached50Points(Context context) {
        SharedPreferences sp = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return sp.getLong(PREF_LAST_EPOCH_DAY_REACHED_50_POINTS, 0);
    }

    public static void setPrefLastEpochDayReached50Points(Context context, long epochDay) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prfs.edit();
        e.putLong(PREF_LAST_EPOCH_DAY_REACHED_50_POINTS, epochDay);
        // commit() finishes writing before it returns, so a getter called right after sees the new
        // value.
        e.commit();
    }

    public static long getLastEpochDayReached100Points(Context context) {
        SharedPreferences sp = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return sp.getLong(PREF_LAST_EPOCH_DAY_REACHED_100_POINTS, 0);
    }

    public static void setPrefLastEpochDayReached100Points(Context context, long epochDay) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prfs.edit();
        e.putLong(PREF_LAST_EPOCH_DAY_REACHED_100_POINTS, epochDay);
        e.commit();
    }

    public static void setPrefIsFacebookLoogedIn(Context context, boolean value) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prfs.edit();
        e.putBoolean(PREF_IS_FACEBOOK_LOOGED_IN, value);
        e.commit();
    }

    public static boolean getPrefIsFacebookLoogedIn(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return prfs.getBoolean(PREF_IS_FACEBOOK_LOOGED_IN, false);
    }

    /**
     * Writes the same key that getPrefIsTwitterLoogedIn reads, despite the differing method names.
     */
    public static void setPrefIsTwitterkLoogedIn(Context context, boolean value) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prfs.edit();
        e.putBoolean(PREF_IS_TWITTER_LOGGED_IN, value);
        e.commit();
    }

    public static boolean getPrefIsTwitterLoogedIn(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return prfs.getBoolean(PREF_IS_TWITTER_LOGGED_IN, false);
    }

    /**
     * The token and the secret are stored by two separate calls, each with its own commit. A
     * reader between the two calls can see one without the other. Both getters return null until a
     * value is set.
     */
    public static void setPrefTwitterOauthToken(Context context, String oauthToken) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prfs.edit();
        e.putString(PREF_TWITTER_OAUTH_TOKEN, oauthToken);
        e.commit();
    }

    public static void setPrefTwitterOauthSecret(Context context, String oauthSecret) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prfs.edit();
        e.putString(PREF_TWITTER_OAUTH_SECRET, oauthSecret);
        e.commit();
    }

    public static String getPrefTwitterOauthToken(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return prfs.getString(PREF_TWITTER_OAUTH_TOKEN, null);
    }

    public static String getPrefTwitterOauthSecret(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return prfs.getString(PREF_TWITTER_OAUTH_SECRET, null);
    }

    /**
     * Stores milliseconds as given; the getter returns 0 if nothing has been stored yet.
     */
    public static void setLastUserSynchedMillis(Context context, long millis) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prfs.edit();
        e.putLong(LAST_USER_SYNCH_TIME_STAMP, millis);
        e.commit();
    }

    public static long getLastUserSynchedMillis(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return prfs.getLong(LAST_USER_SYNCH_TIME_STAMP, 0);
    }

    /**
     * This class has no setter for this literal key, so it reads false until other code writes it.
     */
    public static boolean getSaveImageToStorage(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return prfs.getBoolean("PREF_STORE_PICTURE_IN_LIBRARY", false);
    }

    public static boolean isEnhancePhoto(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return prfs.getBoolean(PREF_ENHANCE_PHOTO, false);
    }

    /**
     * Writes the same key that isEnhancePhoto reads.
     */
    public static void setIsEnhancePhotos(Context context, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean(PREF_ENHANCE_PHOTO, value);
        e.commit();
    }

    /**
     * Returns the flash mode string exactly as saveFlashMode stored it, or null if none was saved.
     */
    public static String getSavedFlashMode(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return prfs.getString(PREF_FLASH, null);
    }

    public static void saveFlashMode(Context context, String flashMode) {
        SharedPreferences prefs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putString(PREF_FLASH, flashMode);
        e.commit();
    }

    /**
     * When the terms of service were last found to have nothing pending (epoch milliseconds); 0
     * before the first check.
     */
    public static long getLastTosCheckedDate(Context context) {
        SharedPreferences prfs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        return prfs.getLong(PREF_LAST_TOS_CHECKED_DATE, 0);
    }

    /**
     * Writes the key that getLastTosCheckedDate reads. A value of 0 makes the getter behave as if
     * no check had been stored.
     */
    public static void setLastTosCheckedDate(Context context, long millis) {
        SharedPreferences prefs = context.getSharedPreferences("PREFS_MY_SUGR_CORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putLong(PREF_LAST_TOS_CHECKED_DATE, millis);
        e.commit();
    }

}
