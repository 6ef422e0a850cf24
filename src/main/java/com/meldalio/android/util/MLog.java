package com.meldalio.android.util;

import android.util.Log;

/**
 * The app's log front: each call goes to android.util.Log when its type (Log.VERBOSE ... Log.ERROR)
 * is at or above the current log level. vv is the chattiest level, logged as verbose. One level is
 * shared by the whole process.
 */
public final class MLog {
    private static volatile int logLevel = Log.VERBOSE;

    private MLog() {}

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    // True when a message of this type passes the current level.
    public static boolean checkLogLevel(int logType) {
        return logType >= logLevel;
    }

    public static void e(String TAG, String message) {
        if (checkLogLevel(Log.ERROR)) Log.e(TAG, String.valueOf(message));
    }

    public static void e(String TAG, String message, Throwable throwable) {
        if (checkLogLevel(Log.ERROR)) Log.e(TAG, String.valueOf(message), throwable);
    }

    public static void w(String TAG, String message) {
        if (checkLogLevel(Log.WARN)) Log.w(TAG, String.valueOf(message));
    }

    public static void i(String TAG, String message) {
        if (checkLogLevel(Log.INFO)) Log.i(TAG, String.valueOf(message));
    }

    public static void d(String TAG, String message) {
        if (checkLogLevel(Log.DEBUG)) Log.d(TAG, String.valueOf(message));
    }

    public static void d(String TAG, String message, Throwable thr) {
        if (checkLogLevel(Log.DEBUG)) Log.d(TAG, String.valueOf(message), thr);
    }

    public static void v(String TAG, String message) {
        if (checkLogLevel(Log.VERBOSE)) Log.v(TAG, String.valueOf(message));
    }

    public static void vv(String TAG, String message) {
        if (checkLogLevel(Log.VERBOSE)) Log.v(TAG, String.valueOf(message));
    }
}
