/*
 * Returns the locale-aware date and time formats from android.text.format.DateFormat for a given
 * Context, each with its time zone set to UTC. A caller then formats a Date with UTC fields,
 * whatever zone the device is in.
 */
package com.meldalio.logbook.common.time.android;

import android.content.Context;

import java.text.DateFormat;
import java.util.TimeZone;

/**
 * Wrapper of the {@link android.text.format.DateFormat} that preformatting date/time instances for
 * UTC
 */
@Deprecated
public final class UtcDateFormat {

  private UtcDateFormat() {
  }

  public static DateFormat getDateFormat(Context context) {
    DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
    // Without this, the java.text.DateFormat would use the default time zone, and the shown date
    // could shift by a day near midnight.
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return dateFormat;
  }

  public static DateFormat getTimeFormat(Context context) {
    DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
    timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return timeFormat;
  }
}
