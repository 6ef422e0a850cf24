/*
 * Hands out date and time formatters fixed to UTC. Each method builds a new java.text.DateFormat
 * and then overrides its zone. Where a Context is given, the format follows the device's locale
 * and user settings; otherwise it follows the JVM default locale. Because each call returns a
 * fresh instance, callers never have to share one formatter between threads.
 */
package com.meldalio.android.text;

import android.content.Context;

import java.util.TimeZone;

@SuppressWarnings("deprecation")
public final class UtcDateFormat {

    private UtcDateFormat() {
    }

    public static java.text.DateFormat getDateFormat(Context context) {
        java.text.DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        // With the zone pinned to UTC, a timestamp of 0 prints as 1 January 1970 on every device,
        // where a zone west of UTC would show 31 December.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df;
    }

    @Deprecated
    public static java.text.DateFormat getMediumDateFormat(Context context) {
        java.text.DateFormat df = android.text.format.DateFormat.getMediumDateFormat(context);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df;
    }

    public static java.text.DateFormat getLongDateFormat(Context context) {
        java.text.DateFormat df = android.text.format.DateFormat.getLongDateFormat(context);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df;
    }

    public static java.text.DateFormat getFullDateFormat() {
        java.text.DateFormat df = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df;
    }

    public static java.text.DateFormat getTimeFormat(Context context) {
        java.text.DateFormat df = android.text.format.DateFormat.getTimeFormat(context);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df;
    }

    /**
     * An invalid pattern makes SimpleDateFormat throw IllegalArgumentException here.
     */
    public static java.text.DateFormat getInstance(String format) {
        java.text.DateFormat df = new java.text.SimpleDateFormat(format);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df;
    }
}
