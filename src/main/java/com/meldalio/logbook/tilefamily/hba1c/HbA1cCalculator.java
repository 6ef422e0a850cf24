/*
 * Estimates HbA1c in the background from blood glucose log entries. doInBackground reads entry
 * days newest first and slides a one-week window back one day at a time, while each window holds
 * at least 21 readings on at least 4 distinct days. Each such window adds to validDays, up to 90.
 * With 7 or more valid days, quality is 100 and the average glucose over those days is converted;
 * otherwise quality is a partial score. Callers read the results through the getters once the task
 * has run.
 */
package com.meldalio.logbook.tilefamily.hba1c;

import android.database.Cursor;
import android.os.AsyncTask;

import com.meldalio.android.database.DataService;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class HbA1cCalculator extends AsyncTask<Long, Void, Void> {
    public static final String TAG = HbA1cCalculator.class.getSimpleName();
    private final DataService dataService;
    /**
     * Stays null unless quality reaches 100 and an average exists.
     */
    private Float eHbA1c;
    private int quality;
    private int validDays;

    public HbA1cCalculator(DataService dataService) {
        this.dataService = dataService;
    }

    @Override
    protected Void doInBackground(Long... params) {
        long dayStart;
        if (params.length > 0) {
            dayStart = params[0];
        } else {
            dayStart = CalendarUtil.getNextFullDay();
        }

        eHbA1c = null;
        quality = 0;
        validDays = 0;

        List<Long> block = new ArrayList<>();
        // Cursor row index where the current window's first day begins; used to slide the window
        // back by one day.
        int lastCheckDayStartPos = 0;
        long lastStartCheckDay = dayStart;
        long lastDay = lastStartCheckDay;

        Cursor cursor = getCursor(dayStart);
        while (cursor.moveToNext()) {
            long day = cursor.getLong(0);

            if (validDays >= 3*30) {
                break;
            }

            if (day != lastDay) {
                // Day values are in seconds, so 604800 is seven days measured from the window's
                // first day.
                if (lastStartCheckDay - day > 604800L) {  // > 1 Week
                    if (checkBlockValid(block)) {
                        block.clear();

                        // The first valid window counts as 7 days and each later one-day slide
                        // adds 1.
                        validDays = validDays == 0 ? 7 : validDays + 1;
                        // Leaves the cursor on the last row of the window's first day, so the next
                        // moveToNext starts the window one day older.
                        lastCheckDayStartPos = moveToPosBeforeNextCheckDay(cursor, lastCheckDayStartPos);
                        lastStartCheckDay = cursor.getLong(0);
                        lastDay = lastStartCheckDay;

                        continue;
                    }
                    // The first window that fails the check ends the scan.
                    break;
                }
                lastDay = day;
            }

            block.add(day);
        }

        // Checks the partial window left when the cursor runs out of rows.
        if (!block.isEmpty() && checkBlockValid(block)) {
            validDays = validDays == 0 ? 7 : validDays + 1;
            lastDay = block.get(block.size() - 1);
        }

        cursor.close();

        if (validDays >= 7) {
            quality = 100;
        } else {
            quality = 0;
            try {
                long entries = dataService.getLogEntriesDao().getCountWithBg(lastDay, dayStart);
                long valid = dataService.getLogEntriesDao().getDaysWithEntriesFromLastSevenDays(dayStart);

                MLog.d(TAG, "entries : " + entries + "  valid: " + valid);

                // Half the score comes from readings (capped at 21) and half from days with
                // entries (capped at 4), e.g. 14 readings and 2 days give (0.333 + 0.25) * 100,
                // rounded to 58.
                quality = Math.round((Math.min(21, entries) / 21f * 0.5f + Math.min(valid, 4) / 4f * 0.5f) * 100);
            } catch (SQLException e) {
                MLog.e(TAG, "Failed to calculate quality", e);
            }
        }

        if (quality == 100) {
            // For example, 10 valid days average the readings from 864000 seconds before dayStart
            // up to dayStart.
            calculateHbA1c(dayStart - validDays * 86400, dayStart);
        }

        return null;
    }

    private void calculateHbA1c(long dayStart, long dayEnd) {
        try {
            Float avgBlood = dataService.getLogEntriesDao().getAverageBetween(dayStart, dayEnd);
            if (avgBlood != null) {
                // Converts the mg/dL average to mmol/L, inverts the ADAG relation to get a
                // percentage, then maps it to IFCC mmol/mol, e.g. 154 gives about 52.9.
                eHbA1c = ((avgBlood / 18.0182f + 2.52f) / 1.583f - 2.15f) * 10.929f;
            }
        } catch (SQLException e) {
            MLog.e(TAG, "Failed to get average blood glucose", e);
        }
    }

    private Cursor getCursor(Long dayStart) {
        String[] columns = {"day_of_entry"};
        // Leaves out status 3 rows, rows with no reading and days from dayStart on; descending
        // order keeps equal days next to each other.
        String selection = "status != ? and blood_glucose_measurement is not null and day_of_entry < ?";
        String[] selectionArgument = {"3", dayStart + ""};
        String orderBy = "date_of_entry_local DESC";

        return dataService.getReadableDatabase().query("logentries",
                columns,
                selection,
                selectionArgument,
                null,
                null,
                orderBy,
                null);
    }

    private static boolean checkBlockValid(List<Long> block) {
        return block.size() >= 21 && !checkForHole(block);
    }

    /**
     * Returns true when the list is empty or has fewer than 4 distinct days; counting value
     * changes only works because equal days are adjacent.
     */
    private static boolean checkForHole(List<Long> block) {
        if (block.isEmpty()) {
            return true;
        }

        long lastDay = block.get(0);
        int validDayCount = 1;
        for (Long day : block) {
            if (day != lastDay) {
                validDayCount += 1;
                lastDay = day;
            }
        }

        return validDayCount < 4;
    }

    /**
     * Returns the index of the first row of the next day, or the count of rows moved past if no
     * other day follows.
     */
    private static int moveToPosBeforeNextCheckDay(Cursor cursor, int lastPos) {
        cursor.moveToPosition(lastPos);
        long day = cursor.getLong(0);
        int pos = lastPos;

        while (cursor.moveToNext()) {
            pos += 1;

            if (cursor.getLong(0) != day) {
                cursor.moveToPrevious();
                break;
            }
        }

        return pos;
    }

    public Float geteHbA1c() {
        return eHbA1c;
    }

    public int getQuality() {
        return quality;
    }

    public int getValidDays() {
        return validDays;
    }
}
