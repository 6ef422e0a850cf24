/*
 * Persists one boolean force-update flag in a private SharedPreferences file and reads it back.
 */
package com.meldalio.android.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class ForceUpdateHelper {
    private static final String PREF_NAME = "FORCE_UPDATE";
    private static final String PREF_FORCE_UPDATE = "PREF_FORCE_UPDATE";

    private ForceUpdateHelper() {
    }

    public static void setForceUpdate(Context context, boolean forceUpdate) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_FORCE_UPDATE, forceUpdate);
        // commit writes synchronously on the calling thread, so the value is stored when
        // setForceUpdate returns.
        editor.commit();
    }

    public static boolean getForceUpdate(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREF_FORCE_UPDATE, false);
    }

}
