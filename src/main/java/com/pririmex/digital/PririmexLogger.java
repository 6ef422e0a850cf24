/*
 * Static logging helpers under one tag. Errors and throwables always log, while info messages log
 * only when the shared logLevel is INFO.
 */
package com.pririmex.digital;

import android.util.Log;

public abstract class PririmexLogger {

    /**
     * The level is NONE by default, so logInfo stays silent until it is set to INFO. Being static,
     * the setting applies to every caller in the process.
     */
    public static PririmexLogLevel logLevel = PririmexLogLevel.NONE;
    public static void logError(String message) {
        Log.e("Pririmex", message);
    }
    public static void logThrowable(Throwable th) {
        if (th.toString() != null) {
            Log.e("Pririmex", th.toString());
        }
    }
    public static void logInfo(String message) {
        if (logLevel == PririmexLogLevel.INFO) {
            Log.i("Pririmex", message);
        }
    }
}
