/*
 * Gives every DAO and database request one entry point by forwarding each getter unchanged to
 * mainDbHelper. jsonLobsDao and ioCoroutineScope are used only by deleteAll, which clears both
 * stores on the IO scope. close releases only mainDbHelper.
 */
package com.meldalio.android.database

import android.database.sqlite.SQLiteDatabase
import com.meldalio.android.database.dao.HistoricUserPreferencesDao
import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.database.dao.PumpBasalRateDao
import com.meldalio.android.database.dao.SensorMeasurementDao
import com.meldalio.android.database.dao.StatisticDao
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.storage.jsonstore.JsonDao
import kotlinx.coroutines.launch

class UnifiedDataService(
    private val mainDbHelper: DatabaseHelper,
    private val jsonLobsDao: JsonDao,
    private val ioCoroutineScope: IoCoroutineScope
) : DataService {

    /**
     * Only mainDbHelper is closed; jsonLobsDao is not called here.
     */
    override fun close() {
        mainDbHelper.close()
    }

    override fun deleteAll() {
        // Returns before any deletion runs. Both deletes share one coroutine, so the JSON store is
        // cleared only after mainDbHelper.deleteAll returns, and is not cleared if that call
        // throws.
        ioCoroutineScope.launch {
            mainDbHelper.deleteAll()
            jsonLobsDao.deleteAllItems()
        }
    }

    override fun getHistoricUserPreferencesDao(): HistoricUserPreferencesDao {
        return mainDbHelper.getHistoricUserPreferencesDao()
    }

    override fun getLogEntriesDao(): LogEntryDao {
        return mainDbHelper.getLogEntriesDao()
    }

    override fun getPumpBasalRateDao(): PumpBasalRateDao {
        return mainDbHelper.getPumpBasalRateDao()
    }

    /**
     * Readable and writable handles come straight from the helper, so any open or upgrade
     * behaviour is the helper's.
     */
    override fun getReadableDatabase(): SQLiteDatabase {
        return mainDbHelper.getReadableDatabase()
    }

    override fun getSensorMeasurementDao(): SensorMeasurementDao {
        return mainDbHelper.getSensorMeasurementDao()
    }

    override fun getStatisticDao(): StatisticDao {
        return mainDbHelper.getStatisticDao()
    }

    override fun getWritableDatabase(): SQLiteDatabase {
        return mainDbHelper.getWritableDatabase()
    }

}
