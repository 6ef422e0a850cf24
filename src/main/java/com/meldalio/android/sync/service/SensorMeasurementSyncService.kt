/*
 * Synchronizes sensor measurements between the local DAO and a remote HTTP service by first
 * uploading unsynced records and then pulling server changes. sync() runs both steps inside
 * runCatching, so any exception stops the remaining work and is logged and turned into an error
 * SyncInfo. The pull reads a last-sync checkpoint from shared preferences, saves the parsed
 * response to the DAO in batches, and only then stores the server's Last-Modified time as the new
 * checkpoint.
 */
package com.meldalio.android.sync.service

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.android.domain.wrapper.SensorMeasurementArrayWrapper
import com.meldalio.android.extensions.toUnixTimestamp
import com.meldalio.android.net.SensorsMeasurementsHttpService
import com.meldalio.android.sync.ParseSensorMeasurementsUseCase
import com.meldalio.common.legacy.sensormeasurement.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.monitoring.log.Log
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

@Singleton
internal class SensorMeasurementSyncService @Inject constructor(
    private val dao: SensorMeasurementDAO,
    private val httpService: SensorsMeasurementsHttpService,
    @Named("GMT")
    private val simpleDateFormat: SimpleDateFormat,
    @Named("Core")
    private val sharedPreferences: SharedPreferences,
    private val parseSensorMeasurements: ParseSensorMeasurementsUseCase,
) : SyncService<SensorMeasurementSyncSubject> {
    override val syncSubjectClass: Class<SensorMeasurementSyncSubject> = SensorMeasurementSyncSubject::class.java

    companion object {
        const val UPLOAD_ITEM_LIMIT = 500
        const val BUFFER_ITEM_LIMIT = 5000
        const val LAST_MODIFIED_HEADER = "Last-Modified"

        const val PREFERENCE_KEY_LAST_SYNC = "PREF_SENSORMEASUREMENTS_LAST_SYNC"
    }

    private suspend fun buildPullSequence() {
        // The stored checkpoint is multiplied by 1000 to get the milliseconds that Date expects; a
        // missing key gives 0, so the first pull sends the epoch date.
        val lastSync = sharedPreferences.getLong(PREFERENCE_KEY_LAST_SYNC, 0) * 1000
        val lastSyncDate = Date(lastSync)
        val response = httpService.getSensorMeasurements(simpleDateFormat.format(lastSyncDate))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // A missing header or body makes requireNotNull throw, which sync() reports as an error
        // result.
        val lastModified = requireNotNull(response.headers()[LAST_MODIFIED_HEADER])
        val body = requireNotNull(response.body())
        chunked(parseSensorMeasurements(body), BUFFER_ITEM_LIMIT).collect {
            dao.saveAll(it)
        }
        // The checkpoint is written only after every batch is saved, so a failure while saving
        // keeps the old value and the next pull asks for the same period again.
        val newLastSyncDate = requireNotNull(simpleDateFormat.parse(lastModified))
        sharedPreferences.edit {
            putLong(PREFERENCE_KEY_LAST_SYNC, newLastSyncDate.toUnixTimestamp())
        }
    }

    private suspend fun buildPushSequence() {
        val unsynced = dao.getUnsyncedMeasurements()
        if (unsynced.isEmpty()) {
            return
        }
        // Uploads go in groups of 500, so 1,201 unsynced items give chunks of 500, 500 and 201. An
        // unsuccessful response throws nothing here; that chunk keeps its status and is sent again
        // on a later sync.
        unsynced.chunked(UPLOAD_ITEM_LIMIT).forEach {
            val wrapper = SensorMeasurementArrayWrapper(it)
            val response = httpService.putSensorMeasurements(wrapper)
            if (response.isSuccessful) {
                // 0 marks the measurements as synced
                dao.updateSyncStatus(it, 0)
            }
        }
    }

    /**
     * Status 1 marks a measurement that still has to be synced, as SensorMeasurementDAOImpl
     * queries it.
     */
    private fun SensorMeasurementDAO.getUnsyncedMeasurements(): List<RealmSensorMeasurement> =
        getAll().filter { it.status == 1 }

    /**
     * Sets the status on the given objects in place, then persists them through saveAll.
     */
    private fun SensorMeasurementDAO.updateSyncStatus(items: List<RealmSensorMeasurement>, status: Int) {
        items.forEach { it.status = status }
        saveAll(items)
    }

    /**
     * Groups the flow into lists of the given size, so 12,001 items with size 5000 give 5000, 5000
     * and 2001. Full buffers are copied before clearing because the buffer is reused; the last
     * partial buffer is emitted directly since nothing writes to it afterwards.
     */
    private fun <T> chunked(source: Flow<T>, size: Int): Flow<List<T>> = flow {
        val buffer = ArrayList<T>()
        source.collect {
            buffer.add(it)
            if (buffer.size == size) {
                emit(buffer.toList())
                buffer.clear()
            }
        }
        if (buffer.size > 0) {
            emit(buffer)
        }
    }

    /**
     * Push runs before pull, and a failed push skips the pull.
     */
    override suspend fun sync(): SyncInfo = runCatching {
        buildPushSequence()
        buildPullSequence()
    }
        .fold(
            onSuccess = { createSuccessSyncInfo() },
            onFailure = {
                Log.logNonFatalCrash(it)
                createErrorSyncInfo(it)
            }
        )
}
