/*
 * Builds and caches a map from calendar day to a color resource that reflects the day's average
 * blood glucose, for a requested month and its two neighbours. The results live in static fields
 * shared by all callers: mColorMap holds the day colors and mIsCalced lists the months already
 * computed. Both are dropped whenever the last-sync time in preferences changes. Each month is
 * loaded once from the log entry DAO, grouped by day of entry, averaged over non-zero readings and
 * colored through ColorHelper.getBloodGlucoseColorResource.
 */
package com.meldalio.logbook.gridview.view.util;

import android.content.Context;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;

import hirondelle.date4j.DateTime;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public final class EntryCalendarHelper {
    public static final String TAG = EntryCalendarHelper.class.getSimpleName();

    /**
     * Keys are midnight DateTime values with a one-based month. The same instance is returned to
     * every caller and is cleared and refilled in place.
     */
    private static final HashMap<DateTime, Integer> mColorMap = new HashMap<>();
    /**
     * Months stored here are zero-based, as in Calendar, and are checked by a linear scan.
     */
    private static final List<MonthYear> mIsCalced = new ArrayList<>();
    /**
     * The last-sync value the cache was built against. It starts at 0, so any non-zero sync time
     * clears the cache on first use.
     */
    private static long lastFetchTime = 0;

    private static class MonthYear {
        public int month;
        public int year;

        MonthYear(int m, int y) {
            month = m;
            year = y;
        }
    }

    private EntryCalendarHelper() {

    }

    public static HashMap<DateTime, Integer> getColorsMap(final Context context, final int month, final int year) {
        final DataService dataService = CoreInjector.INSTANCE.getCoreComponent().getDataService();
        return getColorsMap(context, dataService, month, year);
    }

    /**
     * Comparing against the stored sync time drops every cached month at once, so data brought in
     * by a sync is reloaded on the next request.
     */
    public static HashMap<DateTime, Integer> getColorsMap(final Context context, final DataService dataService, final int month, final int year) {

        if (lastFetchTime != PreferencesHelperCore.getLastSynced(context)) {
            mIsCalced.clear();
            mColorMap.clear();
            lastFetchTime = PreferencesHelperCore.getLastSynced(context);
        }

        getColorsForMonth(context, dataService, month, year);

        // also preload colors for the previous and the next month

        int nMonth = month - 1;
        int nYear = year;
        if (month < 0) {
            nMonth = 11;
            nYear = year - 1;
        }
        getColorsForMonth(context, dataService, nMonth, nYear);

        nMonth = month + 1;
        nYear = year;
        if (month > 11) {
            nMonth = 0;
            nYear = year + 1;
        }
        getColorsForMonth(context, dataService, nMonth, nYear);

        return mColorMap;
    }

    /**
     * Returns early for a month already listed. The month is listed before the query runs, so a
     * month whose query fails is not retried until the cache is cleared.
     */
    private static void getColorsForMonth(final Context context, final DataService dataService, int month, int year) {
        for (MonthYear mY : mIsCalced) {
            if (month == mY.month && year == mY.year) {
                return;
            }
        }
        mIsCalced.add(new MonthYear(month, year));

        System.currentTimeMillis();

        // get first date of month
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Calendar months are zero-based here. The UTC start of the month is turned into seconds
        // because the DAO range is given in seconds.
        c.set(year, month, 1, 0, 0, 0);
        long firstTimeOfMonth = c.getTimeInMillis() / 1000L;

        List<LogEntry> logEntries;

        try {
            // The window spans 31 days (2,678,400 seconds) from the first second of the month, so
            // for shorter months it also takes in the first days of the next month, and colors for
            // those days are written as well.
            logEntries = dataService.getLogEntriesDao().getLogEntriesBetween(firstTimeOfMonth, firstTimeOfMonth + (60 * 60 * 24 * 31), false);
        } catch (SQLException e) {
            MLog.e(TAG, "Failed to load colors for moth and year", e);
            return; // not fatal: skip this month
        }
        if (!logEntries.isEmpty()) {
            float cumm = 0;
            int num = 0;
            // Entries are grouped by runs of equal getDayOfEntry values, and a day's average is
            // written when that value changes.
            long currentDay = logEntries.get(0).getDayOfEntry();
            for (int i = 0; i < logEntries.size(); i++) {
                LogEntry entry = logEntries.get(i);
                if (currentDay != entry.getDayOfEntry()) {
                    // add day and reset
                    if (num != 0) {
                        final long timestampDateInSeconds = currentDay;
                        // getDayOfEntry is read as seconds and broken down in UTC, the calendar's
                        // time zone. MONTH + 1 converts to DateTime's one-based month.
                        c.setTimeInMillis(timestampDateInSeconds * 1000);
                        int YEAR = c.get(Calendar.YEAR);
                        int MONTH = c.get(Calendar.MONTH); // Note: zero based!
                        int DAY = c.get(Calendar.DAY_OF_MONTH);
                        mColorMap.put(new DateTime(YEAR, MONTH + 1, DAY, 0, 0, 0, 0),
                                ColorHelper.getBloodGlucoseColorResource(cumm / num));
                    }
                    cumm = 0;
                    num = 0;
                    currentDay = entry.getDayOfEntry();
                }

                Float v = entry.getBloodGlucoseMeasurement();
                if (v != null && (float) v != 0) {
                    float val = (float) v;
                    num++;
                    cumm += val;
                }
                // The final day has no later change of day to trigger its write, so it is written
                // here. For example, readings of 100 and 140 on one day average to 120, which
                // picks the band color for 120.
                if (i == logEntries.size() - 1) {
                    if (num != 0) {
                        final long timestampDateInSeconds = currentDay;
                        c.setTimeInMillis(timestampDateInSeconds * 1000);
                        int YEAR = c.get(Calendar.YEAR);
                        int MONTH = c.get(Calendar.MONTH); // Note: zero based!
                        int DAY = c.get(Calendar.DAY_OF_MONTH);
                        mColorMap.put(new DateTime(YEAR, MONTH + 1, DAY, 0, 0, 0, 0),
                                ColorHelper.getBloodGlucoseColorResource(cumm / num));
                    }
                }
            }
        }
    }
}
