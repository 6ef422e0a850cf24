/*
 * Writes three completed syncs for one pump into an in-memory Room database. Each has a successful
 * pump sync and a bolus merge whose outcome the test chooses. The test then asks the repository
 * for the most recent sync time with a successful bolus merge, per device id and source type.
 */
package com.meldalio.logbook.common.historysyncstorage

import androidx.room.Room
import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PumpSyncResultEntity
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The pump's last sync time (pump card, pump sync plugin): the newest sync whose bolus merge succeeded gives the
 * pump's last successful sync; a pump without any such sync has none (null), which the pump card shows as the
 * first import.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LastPumpSyncTimeTest {

    @Test
    fun theNewestSuccessfulBolusMergeGivesThePumpsLastSyncAndNoneGivesNull() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistorySyncDatabase::class.java)
            .build()
        val repository = DefaultHistorySyncRepository(database.historySyncDao())
        val t0 = OffsetDateTime.parse("2026-03-01T08:00:00Z")

        // An empty database has no such time for the pump.
        assertNull(repository.getMostRecentSyncTimeForSuccessfulBolusMergeResults("pump-1", SourceType.PUMP))

        // Each call stores a completed sync at the given time, with a successful pump sync whose
        // last successful sync equals that time. Only the bolus merge outcome differs between
        // calls.
        suspend fun sync(at: OffsetDateTime, mergeSucceeded: Boolean) {
            val syncId = repository.insert(HistorySyncResultEntity(syncDateTime = at, completed = true))
            repository.insert(PumpSyncResultEntity(syncId = syncId, providerId = "pump-1", providerName = "Pump",
                lastSuccessfulSync = at, successful = true, failMessage = null, failReason = null))
            repository.insert(BolusMergeResultEntity(syncId = syncId, sourceType = SourceType.PUMP, deviceId = "pump-1",
                deviceName = "Pump", devicePairingTime = t0, successful = mergeSucceeded,
                unhandledBolusAdviceResetTime = false, bolusAdviceResetTime = null, unhandledUntrustworthyRange = false,
                lastTrustworthyTime = null, newTrustworthyTime = null))
        }
        // Syncs at +1 h and +2 h with successful merges, then at +3 h with a failed one.
        sync(t0.plusHours(1), mergeSucceeded = true)
        sync(t0.plusHours(2), mergeSucceeded = true)
        sync(t0.plusHours(3), mergeSucceeded = false)

        // The +3 h sync is the newest, but its merge failed, so +2 h is returned. Here the sync
        // time and lastSuccessfulSync are equal, so either one would give this value.
        assertEquals(t0.plusHours(2), repository.getMostRecentSyncTimeForSuccessfulBolusMergeResults("pump-1", SourceType.PUMP))
        // The query is per device: rows stored for pump-1 give pump-2 nothing.
        assertNull(repository.getMostRecentSyncTimeForSuccessfulBolusMergeResults("pump-2", SourceType.PUMP))
        database.close()
    }
}
