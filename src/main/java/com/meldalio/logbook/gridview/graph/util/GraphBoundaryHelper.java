/*
 * Keeps the visible graph window in epoch seconds as leftTime and rightTime, along with the scroll
 * limits minLeftTime and maxRightTime. refresh reads the log entry and sensor counts, picks one of
 * four placements and sets the limits. setTimes then moves the window within those limits. The
 * width is always BOUNDARY_TIME / scaleFactor, so a new zoom only takes effect through a later
 * refresh or setTimes.
 */
package com.meldalio.logbook.gridview.graph.util;

import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.monitoring.log.Log;

import java.sql.SQLException;

public final class GraphBoundaryHelper {
    public static final String TAG = "GraphBoundaryHelper";

    /**
     * Window width in seconds at scale 1, and also the unit for padding the scroll limits.
     */
    private static final long BOUNDARY_TIME = 86400L;

    /**
     * Zero also means the window has not been placed yet. setTimeOnMultipleData only positions the
     * window on the newest data while leftTime is 0, so later refreshes keep the current scroll
     * position.
     */
    private long leftTime = 0;
    private long rightTime = 0;
    private float scaleFactor = 1;
    private long minLeftTime = Long.MIN_VALUE;
    private long maxRightTime = Long.MAX_VALUE;

    public void refresh() {
        SensorMeasurementDAO sensorMeasurementRepository = CoreInjector.INSTANCE.getApiCoreComponent().getSensorMeasurementRepository();
        DataService dataService = CoreInjector.INSTANCE.getApiCoreComponent().getDataService();
        try {
            LogEntryDao logEntriesDao = dataService.getLogEntriesDao();
            long logEntriesCount = logEntriesDao.getCount(null);
            long sensorCount = sensorMeasurementRepository.count();

            // Exactly one entry with no sensor data, or the reverse, centres the window on that
            // single point. Any other mix, such as one entry plus one sensor reading, goes to
            // setTimeOnMultipleData.
            if (logEntriesCount == 0L && sensorCount == 0L) {
                setTimeOnNoData();
            } else if (logEntriesCount == 1L && sensorCount == 0L) {
                setTimeOnOneEntry(logEntriesDao);
            } else if (logEntriesCount == 0L && sensorCount == 1L) {
                setTimeOnOneSensor(sensorMeasurementRepository);
            } else {
                setTimeOnMultipleData(sensorMeasurementRepository, logEntriesDao);
            }
        } catch (SQLException e) {
            // On a database error the fields keep their previous values.
            Log.INSTANCE.logNonFatalCrash("Failed to refresh the boundary time");
        }
    }

    private void setTimeOnNoData() {
        leftTime = (System.currentTimeMillis() / 1000L);
        // Truncates to a multiple of 86400 since the epoch, so the empty graph starts on that
        // boundary; for example, 100000 becomes 86400.
        leftTime = leftTime - leftTime % BOUNDARY_TIME;
        rightTime = (long) (leftTime + BOUNDARY_TIME / scaleFactor);

        minLeftTime = leftTime - BOUNDARY_TIME / 2;
        maxRightTime = rightTime + BOUNDARY_TIME / 2;
    }

    private void setTimeOnOneEntry(LogEntryDao logEntriesDao) throws SQLException {
        Long entryTime = logEntriesDao.getFirstByDateOfEntryLocal().getDateOfEntryLocal();
        if (entryTime == null) {
            entryTime = System.currentTimeMillis() / 1000;
        }
        // Centres the window on the entry. At scale 2 the width is 43200, so an entry at T gives
        // leftTime T - 21600 and rightTime T + 21600.
        leftTime = entryTime - (long) (BOUNDARY_TIME / scaleFactor / 2);
        rightTime = leftTime + (long) (BOUNDARY_TIME / scaleFactor);

        minLeftTime = leftTime - BOUNDARY_TIME / 2;
        maxRightTime = rightTime + BOUNDARY_TIME / 2;
    }

    private void setTimeOnOneSensor(SensorMeasurementDAO sensorMeasurementRepository) {
        Long sensorTime = sensorMeasurementRepository.getFirstStartDate();
        if (sensorTime == null) {
            sensorTime = System.currentTimeMillis() / 1000;
        }
        leftTime = sensorTime - (long) (BOUNDARY_TIME / scaleFactor / 2);
        rightTime = leftTime + (long) (BOUNDARY_TIME / scaleFactor);

        minLeftTime = leftTime - BOUNDARY_TIME / 2;
        maxRightTime = rightTime + BOUNDARY_TIME / 2;
    }
    
    private void setTimeOnMultipleData(SensorMeasurementDAO sensorMeasurementRepository, LogEntryDao logEntriesDao) throws SQLException {
        LogEntry firstEntry = logEntriesDao.getFirstByDateOfEntryLocal();
        LogEntry lastEntry = logEntriesDao.getLastByDateOfEntryLocal();
        Long firstSensor = sensorMeasurementRepository.getFirstStartDate();
        Long lastSensor = sensorMeasurementRepository.getLastEndDate();
        
        // A missing first date becomes MAX_VALUE and a missing last date becomes MIN_VALUE, so the
        // min and max below skip it and take the other source.
        long firstSensorDate = (firstSensor != null) ? firstSensor : Long.MAX_VALUE;
        long lastSensorDate = (lastSensor != null) ? lastSensor : Long.MIN_VALUE;
        long firstEntryDate = (firstEntry != null&&(firstEntry.getDateOfEntryLocal()!=null)) ? firstEntry.getDateOfEntryLocal() : Long.MAX_VALUE;
        long lastEntryDate = (lastEntry != null&&(lastEntry.getDateOfEntryLocal()!=null)) ? lastEntry.getDateOfEntryLocal() : Long.MIN_VALUE;

        long first = Math.min(firstEntryDate, firstSensorDate);
        long last = Math.max(lastEntryDate, lastSensorDate);
                
        minLeftTime = first - BOUNDARY_TIME;
        maxRightTime = last + BOUNDARY_TIME;

        // Places the newest point at the window centre on the first placement only. The left edge
        // is then raised to minLeftTime if needed, but rightTime is not checked against
        // maxRightTime here.
        if (leftTime == 0) {
            leftTime = (long) (last - BOUNDARY_TIME / scaleFactor / 2);
        }
        leftTime = leftTime > minLeftTime ? leftTime : minLeftTime;
        rightTime = leftTime + (long) (BOUNDARY_TIME / scaleFactor);
    }

    public long getLeftTime() {
        return leftTime;
    }

    public long getRightTime() {
        return rightTime;
    }

    /**
     * Returns true only when the requested left edge is used unclamped. For example, with
     * minLeftTime 0, maxRightTime 100000 and width 86400, asking for 20000 gives rightTime 106400.
     * That is capped to 100000, leftTime becomes 13600, and the result is false.
     */
    public boolean setTimes(long leftTime) {
        boolean result = false;
        if (leftTime > minLeftTime) {
            this.leftTime = leftTime;
            result = true;
        } else {
            this.leftTime = minLeftTime;
        }
        rightTime = this.leftTime + (long) (BOUNDARY_TIME / scaleFactor);
        if (rightTime > maxRightTime) {
            rightTime = maxRightTime;
            result = false;
        }
        // Deriving leftTime from rightTime keeps the width exactly one interval after the right
        // edge has been capped.
        this.leftTime = this.rightTime - (long) (BOUNDARY_TIME / scaleFactor);
        return result;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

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
