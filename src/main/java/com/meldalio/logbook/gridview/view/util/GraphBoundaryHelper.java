package com.meldalio.logbook.gridview.view.util;

import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.database.dao.SensorMeasurementDao;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.SensorMeasurement;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;

/**
 * Calculates the boundaries for the gridview
 */
public final class GraphBoundaryHelper {
    /**
     * Keeps the visible window [leftTime, rightTime] and its scroll limits [minLeftTime,
     * maxRightTime], all in seconds. The window is BOUNDARY_TIME / scaleFactor wide, e.g. 86400 /
     * 0.5 = 172800 s.
     */
    public static final String TAG = GraphBoundaryHelper.class.getSimpleName();

    private final static long BOUNDARY_TIME = 60l * 60 * 24; // one day in seconds;

    private float scaleFactor = 1.0f; // zoom factor 1 means that one day is displayed from borders

    /**
     * The minimum time on the left border
     */
    private long minLeftTime = Long.MIN_VALUE;

    /**
     * The maximum time on the right border
     */
    private long maxRightTime = Long.MAX_VALUE;

    /**
     * The time on the left border
     */
    private long leftTime = 0;

    /**
     * The time on the right border
     */
    private long rightTime = 0;


    /**
     * Refresh the boundaries for the gridview
     * <p/>
     * All times in seconds.
     */
    public void refresh() {
        // Initialize the border time positions.
        final DataService dataService = CoreInjector.INSTANCE.getCoreComponent().getDataService();
        try {
            final SensorMeasurementDao sensorEntriesDao = dataService.getSensorMeasurementDao();
            final LogEntryDao logEntriesDao = dataService.getLogEntriesDao();

            // Exactly one log entry and no sensor data, or the reverse, centers the window on that
            // single item. Every other non-empty mix goes to setTimeOnMultipleData.
            final long countLogEntries = logEntriesDao.getCount(null);
            final long countSensorEntries = sensorEntriesDao.getCount(null);


            if (countLogEntries == 0 && countSensorEntries == 0) {
                // no data at all. Fallback: show the current day
                setTimeOnNoData();
            } else if (countLogEntries == 1 && countSensorEntries == 0) {
                // we have only one log entries to deal with
                setTimeOnOneEntry(logEntriesDao);
            } else if (countLogEntries == 0 && countSensorEntries == 1) {

                setTimeOnOneSensor(sensorEntriesDao);
            } else {
                setTimeOnMultipleData(sensorEntriesDao, logEntriesDao);
            }

        } catch (SQLException e) {
            // On a database error the earlier boundaries stay as they were.
            MLog.e(TAG, "Failed to refresh the boundary time");
        }
    }


    /**
     * Sets the time
     */

    private void setTimeOnNoData() {
        leftTime = System.currentTimeMillis() / 1000;
        // Rounds down to a multiple of 86400 s, i.e. midnight UTC: 100000 becomes 86400.
        leftTime -= leftTime % BOUNDARY_TIME; // don't forget to align it to 24 hour
        rightTime = (long) (leftTime + BOUNDARY_TIME / scaleFactor);
        // cannot scroll infinitly left and right. So .5 days in the past, .5 days in the future
        minLeftTime = leftTime - BOUNDARY_TIME / 2;
        maxRightTime = rightTime + BOUNDARY_TIME / 2;
    }

    private void setTimeOnOneEntry(final LogEntryDao dao) throws SQLException {
        final LogEntry logEntry = dao.getFirstByDateOfEntryLocal();
        // Centers the window on the entry, starting 43200 s before it at scale 1.
        final long entryTime = logEntry.getDateOfEntryLocal() != null ? logEntry.getDateOfEntryLocal()
                : System.currentTimeMillis() / 1000;
        leftTime = entryTime - (long) (BOUNDARY_TIME / (float) scaleFactor / 2);
        // show entry date + 12 hours before
        rightTime = leftTime + (long) (BOUNDARY_TIME / (float) scaleFactor); // show entry date + 12 hours after
        minLeftTime = leftTime - BOUNDARY_TIME / 2;
        maxRightTime = rightTime + BOUNDARY_TIME / 2;
    }

    private void setTimeOnOneSensor(final SensorMeasurementDao dao) throws SQLException {
        final SensorMeasurement sensorEntry = dao.getFirstByStartDate();
        final long entryTime;
        // Without a start date the window is centered on the current time.
        if (sensorEntry != null && sensorEntry.getStartDate() != null) {
            entryTime = sensorEntry.getStartDate();
        } else {
            entryTime = System.currentTimeMillis() / 1000;
        }
        leftTime = entryTime - (long) (BOUNDARY_TIME / scaleFactor / 2);
        // show entry date + 12 hours before
        rightTime = leftTime + (long) (BOUNDARY_TIME / scaleFactor); // show entry date + 12 hours after
        minLeftTime = leftTime - BOUNDARY_TIME / 2;
        maxRightTime = rightTime + BOUNDARY_TIME / 2;
    }

    private void setTimeOnMultipleData(final SensorMeasurementDao dao, final LogEntryDao logEntryDao) throws SQLException {
        final LogEntry firstEntry = logEntryDao.getFirstByDateOfEntryLocal();
        final LogEntry lastEntry = logEntryDao.getLastByDateOfEntryLocal();
        final SensorMeasurement firstSensorMeasurement = dao.getFirstByStartDate();
        final SensorMeasurement lastSensorMeasurement = dao.getLastByEndDate();

        final long firstSensorEntry;
        if (firstSensorMeasurement != null && firstSensorMeasurement.getStartDate() != null) {
            firstSensorEntry = firstSensorMeasurement.getStartDate();
        } else {
            // Missing firsts use Long.MAX_VALUE and missing lasts use Long.MIN_VALUE, so Math.min
            // and Math.max pick the other kind.
            firstSensorEntry = Long.MAX_VALUE;
        }

        final long lastSensorEntry;
        if (lastSensorMeasurement != null && lastSensorMeasurement.getEndDate() != null) {
            lastSensorEntry = lastSensorMeasurement.getEndDate();
        } else {
            lastSensorEntry = Long.MIN_VALUE;
        }

        final long firstLogEntry;
        if (firstEntry != null && firstEntry.getDateOfEntryLocal() != null) {
            firstLogEntry = firstEntry.getDateOfEntryLocal();
        } else {
            firstLogEntry = Long.MAX_VALUE;
        }

        final long lastLogEntry;
        if (lastEntry != null && lastEntry.getDateOfEntryLocal() != null) {
            lastLogEntry = lastEntry.getDateOfEntryLocal();
        } else {
            lastLogEntry = Long.MIN_VALUE;
        }
        minLeftTime = Math.min(firstLogEntry, firstSensorEntry) - BOUNDARY_TIME; // 1 day buffer left time
        // 1 day buffer right time
        maxRightTime = Math.max(lastLogEntry, lastSensorEntry) + BOUNDARY_TIME;
        // leftTime is 0 only before any window has been set, so later refreshes keep the scroll
        // position and only clamp it.
        if (leftTime == 0) { //first run
            // A missing last time is Long.MIN_VALUE, so Math.max picks the other kind; if both are
            // missing the next statement clamps leftTime to minLeftTime.
            leftTime = (long) (Math.max(lastLogEntry, lastSensorEntry) - BOUNDARY_TIME / (float) scaleFactor / 2); // show entry date + 12 hours before
        }
        //handle case that the first log entry is older than the minimum left time. In that case use the minimum left
        // border
        leftTime = leftTime > minLeftTime ? leftTime : minLeftTime;

        rightTime = leftTime + (long) (BOUNDARY_TIME / (float) scaleFactor);
    }

    public long getLeftTime() {
        return leftTime;
    }

    public long getRightTime() {
        return rightTime;
    }

    /**
     * Sets the time for left and right side
     *
     * @param newLeftTime the new left side time
     * @return true if the times were correctly set. False if there was an overflow
     */
    public boolean setTimes(final long newLeftTime) {
        // Clamps left to minLeftTime, then right to maxRightTime, then recomputes left from right
        // so the width stays fixed. If the limits are narrower than one window, the right limit
        // wins and leftTime ends below minLeftTime. A newLeftTime equal to minLeftTime also
        // returns false.
        boolean status = true;
        if (newLeftTime > minLeftTime) { // we don't have an overflow to the left
            leftTime = newLeftTime;
        } else {
            status = false;
            leftTime = minLeftTime;
        }
        rightTime = leftTime + (long) (BOUNDARY_TIME / scaleFactor);
        // check again: do we have an overflow the on the right site?
        if (rightTime > maxRightTime) {
            status = false;
            rightTime = maxRightTime;
        }
        leftTime = rightTime - (long) (BOUNDARY_TIME / scaleFactor);
        return status;
    }

    /**
     * Boundaries are not recomputed here; the new factor applies at the next refresh or setTimes.
     */
    public void setScaleFactor(final float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    /**
     * At WEEK_SCALE this is about 604800 s, one week. The cast truncates the fraction.
     */
    public long getTimeInterval() {
        return (long) (BOUNDARY_TIME / scaleFactor);
    }

    public long getMaxRightTime() {
        return maxRightTime;
    }

    public long getMinLeftTime() {
        return minLeftTime;
    }
}
