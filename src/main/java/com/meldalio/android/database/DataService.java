/*
 * Declares the database access point. It hands out typed DAOs for historic user preferences, log
 * entries, pump basal rates, sensor measurements and statistics, and exposes the underlying
 * SQLiteDatabase for reading or writing. It also offers close and a deleteAll that fulfils the
 * DataServiceCleaner contract.
 */
package com.meldalio.android.database;

import android.database.sqlite.SQLiteDatabase;

import com.meldalio.android.database.dao.HistoricUserPreferencesDao;
import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.database.dao.PumpBasalRateDao;
import com.meldalio.android.database.dao.SensorMeasurementDao;
import com.meldalio.android.database.dao.StatisticDao;
import com.meldalio.logbook.common.logout.DataServiceCleaner;

import java.sql.SQLException;

public interface DataService extends DataServiceCleaner {
    void close();

    @Override // com.meldalio.logbook.common.logout.DataServiceCleaner
    void deleteAll();

    /**
     * Each DAO getter declares java.sql.SQLException, so callers must handle a failure in
     * obtaining the DAO.
     */
    HistoricUserPreferencesDao getHistoricUserPreferencesDao() throws SQLException;

    LogEntryDao getLogEntriesDao() throws SQLException;

    PumpBasalRateDao getPumpBasalRateDao() throws SQLException;

    SQLiteDatabase getReadableDatabase();

    SensorMeasurementDao getSensorMeasurementDao() throws SQLException;

    StatisticDao getStatisticDao() throws SQLException;

    SQLiteDatabase getWritableDatabase();
}
