/*
 * Reads and writes sensor measurement rows, mostly through ORMLite query builders that filter on
 * local start and end times, type and status. Status 3 is left out of the first, last and count
 * lookups. saveMeasurement upserts a list inside one ORMLite transaction.
 * insertMeasurementsInitially fills an empty table in bulk through a raw Android SQLite statement
 * inside a database transaction, binding each measurement's fifteen columns by position.
 */
package com.meldalio.android.database.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.SensorMeasurement;

import java.sql.SQLException;
import java.util.List;

public class SensorMeasurementDao extends BaseDaoImpl<SensorMeasurement, String> {
    public SensorMeasurementDao(Class<SensorMeasurement> dataClass) throws SQLException {
        super(dataClass);
    }

    public SensorMeasurementDao(ConnectionSource connectionSource, Class<SensorMeasurement> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public SensorMeasurementDao(ConnectionSource connectionSource, DatabaseTableConfig<SensorMeasurement> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    private Dao<SensorMeasurementDao, String> sensorMeasurementDao;

    /**
     * Both bounds are inclusive: a row matches when startDateLocal >= startDate and endDateLocal
     * <= endDate.
     */
    public List<SensorMeasurement> queryInBetween(Long startDate, Long endDate) throws SQLException {
        QueryBuilder<SensorMeasurement, String> qb = queryBuilder();
        Where<SensorMeasurement, String> where = qb.where();
        where.ge("startDateLocal", startDate).and().le("endDateLocal", endDate).query();
        // prepare builds the query from the conditions already set on qb's where clause.
        PreparedQuery<SensorMeasurement> prepare = qb.prepare();

        return query(prepare);
    }

    public void saveMeasurement(final List<SensorMeasurement> measurements) throws SQLException {
        // All upserts run in one transaction, so an exception from any createOrUpdate rolls back
        // the whole list. An empty list commits nothing.
        TransactionManager.callInTransaction(getConnectionSource(), () -> {
            for (int i = 0, size = measurements.size(); i < size; i++) {
                createOrUpdate(measurements.get(i));
            }
            return null;
        });
    }

    public List<SensorMeasurement> getAll() throws SQLException {
        return queryForAll();
    }

    /**
     * Returns the row with the earliest startDate whose status is not 3, or null when no row
     * qualifies.
     */
    public SensorMeasurement getFirstByStartDate() throws SQLException {
        return queryBuilder().limit(1L).orderBy("startDate", true)
                .where().ne("status", 3).queryForFirst();
    }

    /**
     * Returns the row with the latest endDate whose status is not 3, or null when no row
     * qualifies.
     */
    public SensorMeasurement getLastByEndDate() throws SQLException {
        return queryBuilder().limit(1L).orderBy("endDate", false)
                .where().ne("status", 3).queryForFirst();
    }

    public long getCount(Long maxCreatedAtLocal) throws SQLException {
        final QueryBuilder<SensorMeasurement, String> queryBuilder = queryBuilder();
        final Where<SensorMeasurement, String> where = queryBuilder.where().ne("status", 3);
        // With null, every row whose status is not 3 is counted. With a value of 1000, only those
        // rows with date_of_entry_local >= 1000 are counted as well.
        if (maxCreatedAtLocal != null) {
            where.and().ge("date_of_entry_local", maxCreatedAtLocal);
        }
        return queryBuilder.countOf();
    }

    /**
     * Matches status exactly, so passing 3 returns the rows the other lookups exclude.
     */
    public List<SensorMeasurement> getWithStatus(int status) throws SQLException {
        final QueryBuilder<SensorMeasurement, String> queryBuilder = queryBuilder();
        queryBuilder.where().eq("status", status);
        return queryBuilder.query();
    }

    public List<SensorMeasurement> getSensorMeasurementsBetween(long startTimeInclusive,
                                                                long endTimeExclusive,
                                                                String type) throws SQLException {
        final QueryBuilder<SensorMeasurement, String> queryBuilder = queryBuilder();
        // The range is half-open: with start 100 and end 200, a row whose endDateLocal is 200 is
        // left out, and one whose startDateLocal is 100 is kept. Type must also match.
        queryBuilder.where()
                .ge("startDateLocal", startTimeInclusive)
                .and()
                .lt("endDateLocal", endTimeExclusive)
                .and()
                .eq("type", type);
        return queryBuilder.query();
    }

    public void insertMeasurementsInitially(final List<SensorMeasurement> measurements, final DataService dataService) throws SQLException {

        // The check runs before the database is touched, so a non-empty table throws
        // IllegalStateException with nothing written.
        long numberOfRows = countOf();

        if (numberOfRows != 0) {
            throw new IllegalStateException("insert SensorMeasurements initially must be called on an empty table");
        }

        // Writes go straight to the writable SQLite database through one compiled statement reused
        // for every row, without ORMLite.
        final SQLiteDatabase database = dataService.getWritableDatabase();

        try {
            // setTransactionSuccessful runs only after every row is inserted. endTransaction in
            // the finally block commits when the transaction was marked successful and rolls back
            // otherwise, so any failure drops all rows.
            database.beginTransaction();
            // The column order here sets bind indexes 1 to 15 used in batchInsertMeasurements, and
            // the two must stay in step.
            SQLiteStatement statement = database.compileStatement(
                    "INSERT INTO sensor_measurements(id,dateUtcOffsetSeconds,endDate,endDateLocal,recordReference,sourceClass,sourceId,startDate,startDateLocal,type,unit,value,modifiedAt,sourceType,status) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

            try {
                batchInsertMeasurements(measurements, statement);
            } finally {
                // The statement is closed even when a bind or insert throws, before the
                // transaction ends.
                statement.close();
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static void batchInsertMeasurements(List<SensorMeasurement> measurements,
                                                SQLiteStatement statement) {
        for (int i = 0, length = measurements.size(); i < length; i++) {
            SensorMeasurement measurement = measurements.get(i);

            // Resets every parameter so each row starts from an empty binding set.
            statement.clearBindings();
            // id
            statement.bindString(1, measurement.getId());
            // dateUtcOffsetSeconds
            if (null == measurement.getDateUtcOffsetSeconds()) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, measurement.getDateUtcOffsetSeconds());
            }
            // endDate
            if (null == measurement.getEndDate()) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, measurement.getEndDate().longValue());
            }
            // endDateLocal
            if (null == measurement.getEndDateLocal()) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, measurement.getEndDateLocal().longValue());
            }
            // recordReference
            if (null == measurement.getRecordReference()) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, measurement.getRecordReference());
            }
            // sourceClass
            if (null == measurement.getSourceClass()) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, measurement.getSourceClass());
            }
            // sourceId
            if (null == measurement.getSourceId()) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, measurement.getSourceId());
            }
            // startDate
            if (null == measurement.getStartDate()) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, measurement.getStartDate().longValue());
            }
            // startDateLocal
            if (null == measurement.getStartDateLocal()) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, measurement.getStartDateLocal().longValue());
            }
            // type
            if (null == measurement.getType()) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, measurement.getType());
            }
            // unit
            if (null == measurement.getUnit()) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, measurement.getUnit());
            }
            // value
            if (null == measurement.getValue()) {
                statement.bindNull(12);
            } else {
                // The value is converted with intValue before binding, so any fraction is dropped:
                // 5.7 would be stored as 5.
                statement.bindLong(12, measurement.getValue().intValue());
            }
            // modifiedAt
            if (null == measurement.getModifiedAt()) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, measurement.getModifiedAt());
            }
            // sourceType
            if (null == measurement.getSourceType()) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, measurement.getSourceType());
            }
            // status
            if (null == measurement.getStatus()) {
                // A null status is stored as 0 rather than NULL, so such rows still pass the
                // status != 3 filters.
                statement.bindLong(15, 0L);
            } else {
                statement.bindLong(15, measurement.getStatus());
            }

            // Each row is inserted on its own execute call. A failure throws out of the loop and
            // leaves the transaction uncommitted.
            statement.execute();
        }
    }
}
