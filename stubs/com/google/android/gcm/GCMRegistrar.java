// Stand-in for com.google.android.gcm.GCMRegistrar (Google's old gcm.jar, never on a Maven registry; the GCM
// push service itself was shut down): the registration id lives in the app's preferences as the library kept
// it. No push service answers here, so register() obtains no id and the id stays empty until one is handed in
// through a REGISTRATION intent to the app's GCMBaseIntentService.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

public final class GCMRegistrar {

    static final String PREFERENCES = "com.google.android.gcm";
    static final String PROPERTY_REG_ID = "regId";

    private GCMRegistrar() {
    }

    /** The device needs no push library here: nothing to check. */
    public static void checkDevice(Context context) {
    }

    /** The manifest entries the push library needed are not checked: no push service exists. */
    public static void checkManifest(Context context) {
    }

    /** The stored registration id, or "" when the device is not registered. */
    public static String getRegistrationId(Context context) {
        return preferences(context).getString(PROPERTY_REG_ID, "");
    }

    /** Asks the push service for an id: no push service exists, so no id comes back. */
    public static void register(Context context, String... senderIds) {
    }

    /** Drops the stored registration id. */
    public static void unregister(Context context) {
        setRegistrationId(context, "");
    }

    static void setRegistrationId(Context context, String registrationId) {
        preferences(context).edit().putString(PROPERTY_REG_ID, registrationId).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
