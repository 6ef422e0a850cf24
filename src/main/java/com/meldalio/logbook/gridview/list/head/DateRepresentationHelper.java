/*
 * Builds the heading text for a statistic from its time string, whose first dash-separated field
 * is the year and whose second is a period index. getStatisticDateRepresentation dispatches on the
 * statistic's period to one formatter per period. Weeks and two-week spans appear as week-of-year
 * numbers with their week-based year, months as a localized month name, and quarters through
 * string resources.
 */
package com.meldalio.logbook.gridview.list.head;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.statistic.CalendarPatch;
import com.meldalio.logbook.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateRepresentationHelper {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private DateRepresentationHelper() {
    }

    private static String getMonthDate(
            @NonNull final Statistic statistic
    ) {

        // The formatter and the calendar both use UTC, so the formatted month matches the fields
        // set below whatever the device time zone; LLLL gives the standalone full month name.
        SimpleDateFormat formatDate = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        formatDate.setTimeZone(TimeZone.getTimeZone("UTC"));

        String[] split = statistic.getTime().split("-");
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.clear();
        cal.set(Calendar.YEAR, Integer.valueOf(split[0]));
        // Calendar.MONTH counts from zero, so a time of 2024-0 formats as January 2024 and 2024-11
        // as December 2024.
        cal.set(Calendar.MONTH, Integer.valueOf(split[1]));

        return formatDate.format(cal.getTime());
    }

    public static String getStatisticDateRepresentation(
            @NonNull final Context context,
            @NonNull final Statistic statistic) {

        switch (statistic.getPeriod()) {
            case WEEK:
                return getWeekDate(context, statistic);
            case TWO_WEEK:
                return getTwoWeekDate(context, statistic);
            case MONTH:
                return getMonthDate(statistic);
            case THREE_MONTH:
                return getThreeMonthDate(context, statistic);
            default:
                // Periods without a case yield null.
                return null;
        }
    }

    private static String getThreeMonthDate(
            @NonNull final Context context,
            @NonNull final Statistic statistic) {

        String[] split = statistic.getTime().split("-");
        String year = split[0];
        int quartal = Integer.valueOf(split[1]);

        // The quarter index counts from zero; values outside 0 to 3 fall through to null.
        switch (quartal) {
            case 0:
                return context.getString(R.string.analysis1stQuartalHeading, year);
            case 1:
                return context.getString(R.string.analysis2ndQuartalHeading, year);
            case 2:
                return context.getString(R.string.analysis3rdQuartalHeading, year);
            case 3:
                return context.getString(R.string.analysis4thQuartalHeading, year);
        }
        return null;
    }

    private static String getTwoWeekDate(
            @NonNull final Context context,
            @NonNull final Statistic statistic) {

        String[] split = statistic.getTime().split("-");

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(Calendar.YEAR, Integer.valueOf(split[0]));
        // Index n covers weeks 2n-1 and 2n, so a time of 2024-3 starts at week 5.
        calendar.set(Calendar.WEEK_OF_YEAR, Integer.valueOf(split[1]) * 2 - 1);

        String from = calendar.get(Calendar.WEEK_OF_YEAR) + " "
                + CalendarPatch.getYearOfWeekYear(calendar);
        // Adding 13 days moves from the first day of the first week to the last day of the second,
        // so the example reads 5 2024 - 6 2024 before formatting.
        calendar.add(Calendar.DAY_OF_YEAR, 13);
        String to = calendar.get(Calendar.WEEK_OF_YEAR) + " "
                + CalendarPatch.getYearOfWeekYear(calendar);

        return String.format(context.getString(R.string.analysisWeekHeading), from + " - " + to);
    }

    private static String getWeekDate(
            @NonNull final Context context,
            @NonNull final Statistic statistic) {

        String[] split = statistic.getTime().split("-");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(Calendar.YEAR, Integer.valueOf(split[0]));
        calendar.set(Calendar.WEEK_OF_YEAR, Integer.valueOf(split[1]));

        // Reads the week back from the calendar, so the text shows the normalized week number
        // paired with the week-based year; for example, 2024-5 gives 5 2024.
        String weekDate = calendar.get(Calendar.WEEK_OF_YEAR) + " "
                + CalendarPatch.getYearOfWeekYear(calendar);
        return String.format(context.getString(R.string.analysisWeekHeading), weekDate);
    }
}
