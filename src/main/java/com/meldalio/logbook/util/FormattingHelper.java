/*
 * Turns LogEntry timestamps and Dates into display strings for time, date and combined date-time.
 * A single shared instance is created on the first getInstance() call, taking its date and time
 * formats and a time zone from the app injectors. The zone is read once at that point and kept for
 * the life of the instance. The time methods compare an entry's recorded UTC offset with that
 * zone's offset at the entry's local time and add a GMT label only when the two differ.
 */
package com.meldalio.logbook.util;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.objectgraph.Injector;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class FormattingHelper {
    /**
     * Stays null until the first getInstance() call fills it.
     */
    private static FormattingHelper formattingHelper;

    private final DateFormat timeFormat;

    private final DateFormat dateFormat;

    private final TimeZone timeZone;

    /**
     * Reads both formats and the zone from the injectors, so those must be set up before the first
     * getInstance(). The zone comes from the current date at construction time, and later changes
     * to it are not seen by this instance.
     */
    private FormattingHelper() {
        timeFormat = Injector.INSTANCE.getTimeAndroidComponent()
                .getDateTimeFormatProvider().getTimeFormat();
        dateFormat = Injector.INSTANCE.getTimeAndroidComponent()
                .getDateTimeFormatProvider().getDateFormat();
        timeZone = CoreInjector.INSTANCE.getApiCoreComponent()
                .getCurrentDateProvider().getNow().getTimeZone();
    }

    /**
     * Takes the formats and zone directly without touching the injectors.
     */
    FormattingHelper(DateFormat dateFormat, DateFormat timeFormat, TimeZone timeZone) {
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.timeZone = timeZone;
    }

    public static FormattingHelper getInstance() {
        if (formattingHelper == null) {
            formattingHelper = new FormattingHelper();
        }
        return formattingHelper;
    }

    public String getTimeString(LogEntry data) {
        // An entry with no local date yields an empty string instead of a time.
        if (data.getDateOfEntryLocal() == null) {
            return "";
        }
        final int entryUtcOffsetMillis;
        // Without a stored offset, the helper zone's offset is used, and it then always equals the
        // comparison below, so such entries print the plain time.
        if (data.getDateOfEntryUtcOffsetSeconds() == null) {
            entryUtcOffsetMillis = timeZone.getOffset((data.getDateOfEntryLocal()) * 1000L);
        } else {
            entryUtcOffsetMillis = data.getDateOfEntryUtcOffsetSeconds() * 1000;
        }

        // Local seconds are scaled to milliseconds for getOffset. When both offsets match, for
        // example 3600000 on each side, only the time is printed.
        if (entryUtcOffsetMillis == timeZone.getOffset((data.getDateOfEntryLocal()) * 1000L)) {
            return timeFormat.format(data.getDate());

        } else {
            // Whole hours are shown alone, other offsets with their minutes. For example, 19800000
            // ms (5.5 h) prints "GMT +5:30".
            final int offsetMinutes = Math.abs(entryUtcOffsetMillis / (1000 * 60));
            // A negative case: -12600000 ms gives 210 minutes and "GMT -3:30". A whole-hour case:
            // 7200000 ms gives 120 minutes and "GMT +2". Integer division drops any seconds in the
            // offset.
            String gmtOffsetText = "GMT" + (
                    (entryUtcOffsetMillis < 0) ? " -" : " +") + (offsetMinutes % 60 == 0
                            ? String.valueOf(offsetMinutes / 60)
                            : String.format(Locale.US, "%d:%02d", offsetMinutes / 60, offsetMinutes % 60));
            // The offset label goes on its own line, in parentheses.
            return timeFormat.format(data.getDate()) + "\n(" + gmtOffsetText + ")";
        }
    }

    public String getFullDateTimeString(LogEntry data) {
        // Without a stored offset, the helper zone's own offset is used.
        final int entryUtcOffsetMillis = data.getDateOfEntryUtcOffsetSeconds() == null
                ? timeZone.getOffset((data.getDateOfEntryLocal()) * 1000L)
                : data.getDateOfEntryUtcOffsetSeconds() * 1000;
        // Same offset comparison as getTimeString. On a match, the date and time are joined by a
        // space with no label.
        if (entryUtcOffsetMillis == timeZone.getOffset((data.getDateOfEntryLocal()) * 1000L)) {
            return dateFormat.format(data.getDate()) + " " + timeFormat.format(data.getDate());
        } else {
            // Unlike getTimeString, hours and minutes are always zero-padded: 19800000 ms gives
            // "GMT +05:30" and -3600000 gives "GMT -01:00".
            String gmtOffsetText = "GMT" + (
                    (entryUtcOffsetMillis < 0) ? " -" : " +") +
                    String.format(Locale.US, "%02d:%02d", Math.abs(entryUtcOffsetMillis) / 3600000,
                            Math.abs(entryUtcOffsetMillis) / 60000 % 60);
            return dateFormat.format(data.getDate()) + " " + timeFormat.format(data.getDate()) +
                    " (" + gmtOffsetText + ")";
        }
    }

    public String getDateString(LogEntry data) {
        // Shifts the entry's UTC seconds by the device default zone's offset, not by the helper's
        // stored zone. That offset is looked up at dayOfEntry rather than at dateOfEntry. For
        // example, dateOfEntry 0 with a +3600000 ms default offset formats Date(3600000).
        return dateFormat.format(new Date(
                (data.getDateOfEntry() * 1000L)
                        + TimeZone.getDefault().getOffset(data.getDayOfEntry() * 1000L)));
    }

    public String getDateString(Date date) {
        return dateFormat.format(date);
    }

    @Deprecated
    /*
    Avoid using this method. It shortens the year in the formatted date to its last two digits.
     */
    public String getDateStringInTwoDigitsYearFormat(Date date) {
        // The year is computed in UTC. If the formatted date does not contain that year, the
        // string comes back unchanged.
        String dateString = getDateString(date);
        String yearString = getYearFromTimeMs(date);
        if(dateString.contains(yearString)) {
            // replace() swaps every occurrence, so "12/03/2021" becomes "12/03/21".
            return dateString.replace(yearString, yearString.substring(2));
        }

        return dateString;
    }

    private String getYearFromTimeMs(Date date) {
        // clear() resets all fields before the instant is set, and the year is then read in UTC.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.setTimeInMillis(date.getTime());
        return String.valueOf(calendar.get(Calendar.YEAR));
    }
}
