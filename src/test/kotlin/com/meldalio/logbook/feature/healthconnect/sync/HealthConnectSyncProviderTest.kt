/*
 * Tests HealthConnectSyncProvider against an in-memory device store and a recording importer, with
 * the clock fixed and logging silenced. Each test seeds the store with one Health Connect device
 * and calls sync once. It then checks the windows the importer was asked for, the returned result
 * and the stored device. The same store instance goes to both the provider and
 * UpdateHealthDataProviderLastSyncUseCase, so a last sync time written by the use case is what the
 * assertions read back. setUp runs before every sync, so the provider's notion of now comes from
 * the fixed clock.
 */
package com.meldalio.logbook.feature.healthconnect.sync

import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.healthdataprovider.device.UpdateHealthDataProviderLastSyncUseCase
import com.meldalio.logbook.common.historysync.FailureHealthDataSyncResult
import com.meldalio.logbook.common.historysync.SuccessfulHealthDataSyncResult
import com.meldalio.logbook.feature.healthconnect.device.HealthConnect
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Clock
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.meldalio.logbook.common.device.api.DeviceId as StoreDeviceId

/** The Health Connect sync: the import window and when the last sync time is stored. */
class HealthConnectSyncProviderTest {

    /**
     * Log engine that accepts and drops every call; setUp installs it so Log calls made during
     * sync find an initialized engine.
     */
    private object SilentLog : Log.Engine {
        override fun isInitialized() = true
        override fun logNonFatalCrash(tag: String, throwable: Throwable) {}
        override fun d(tag: String, message: String, throwable: Throwable?) {}
        override fun e(tag: String, message: String, throwable: Throwable?) {}
        override fun i(tag: String, message: String, throwable: Throwable?) {}
        override fun w(tag: String, message: String, throwable: Throwable?) {}
        override fun setValue(key: String, value: String) {}
        override fun setValue(key: String, value: Int) {}
        override fun setValue(key: String, value: Float) {}
        override fun setValue(key: String, value: Double) {}
        override fun setValue(key: String, value: Boolean) {}
    }

    /** Holds the stored devices; save replaces the device with the same store id. */
    private class FakeDeviceStore(vararg initial: Device) : DeviceStore {
        /**
         * A StateFlow, so devices() and devicesFlow read the same set; each write replaces the
         * whole set.
         */
        val stored = MutableStateFlow(initial.toSet())
        /**
         * Counts save calls so the failure test can prove nothing was written.
         */
        var saves = 0

        override suspend fun devices(): Set<Device> = stored.value
        override val devicesFlow: Flow<Set<Device>> get() = stored
        override suspend fun save(device: Device): StoreDeviceId {
            saves++
            stored.value = stored.value.filterNot { it.storeId == device.storeId }.toSet() + device
            return device.storeId
        }
        override suspend fun remove(deviceId: StoreDeviceId) {
            stored.value = stored.value.filterNot { it.storeId == deviceId }.toSet()
        }
        override suspend fun removeAll() {
            stored.value = emptySet()
        }
    }

    /**
     * Records each requested (start, end) window before throwing the optional failure, so the
     * window is captured even when the import fails.
     */
    private class RecordingImporter(private val failure: Throwable? = null) : HealthConnectImporter {
        val windows = mutableListOf<Pair<OffsetDateTime?, OffsetDateTime>>()
        override suspend fun importHealthConnectRecords(deviceId: DeviceId, startTime: OffsetDateTime?, endTime: OffsetDateTime) {
            windows += startTime to endTime
            // Rethrows the configured failure, so sync sees an importer that fails after being
            // called.
            failure?.let { throw it }
        }
    }

    /**
     * The fixed instant behind the clock; the expected window end and the new last sync time both
     * equal it.
     */
    private val now = Instant.parse("2024-03-12T08:00:00Z")
    private val lastSync = OffsetDateTime.parse("2024-03-10T14:30:00Z")

    private fun healthConnect(lastSyncTime: OffsetDateTime?) = HealthConnect(
        storeId = StoreDeviceId(7L),
        createdAt = OffsetDateTime.parse("2024-01-01T00:00:00Z"),
        friendlyName = "Health Connect",
        enabled = true,
        lastSyncTime = lastSyncTime,
        serialNumber = null,
    )

    @Before
    fun setUp() {
        Log.init(SilentLog, Log.Verbosity.ERROR)
        // A fixed UTC clock makes the provider's now equal the instant above, so expected values
        // can be written as literals.
        CurrentTime.init(object : CurrentTimeProvider {
            override fun getClock(): Clock = Clock.fixed(now, ZoneOffset.UTC)
        })
    }

    @Test
    fun importsFromTheStartOfTheDayBeforeTheLastSyncAndStoresTheNewSyncTime() = runBlocking {
        val store = FakeDeviceStore(healthConnect(lastSync))
        val steps = RecordingImporter()
        val provider = HealthConnectSyncProvider(store, UpdateHealthDataProviderLastSyncUseCase(store), setOf(steps))

        val result = provider.sync()

        val end = OffsetDateTime.parse("2024-03-12T08:00:00Z")
        // Worked window: the last sync falls in the afternoon two days before now, the start is
        // midnight UTC of the day before that (three days before now's date), and the end is now
        // itself.
        assertEquals(listOf(OffsetDateTime.parse("2024-03-09T00:00:00Z") to end), steps.windows)
        assertTrue(result is SuccessfulHealthDataSyncResult)
        assertEquals(end, (result as SuccessfulHealthDataSyncResult).lastSuccessfulSync)
        // The new last sync time equals the window end, and the store still holds a single device.
        assertEquals(end, (store.stored.value.single() as HealthConnect).lastSyncTime)
    }

    @Test
    fun aFirstSyncReadsEverythingUpToNow() = runBlocking {
        val store = FakeDeviceStore(healthConnect(lastSyncTime = null))
        val steps = RecordingImporter()

        HealthConnectSyncProvider(store, UpdateHealthDataProviderLastSyncUseCase(store), setOf(steps)).sync()

        // With no previous sync the start is null, so nothing bounds the import from below.
        assertEquals(null, steps.windows.single().first)
    }

    @Test
    fun aFailedImportKeepsTheLastSyncTimeSoTheNextSyncReadsTheSameWindow() = runBlocking {
        val store = FakeDeviceStore(healthConnect(lastSync))
        // The importer throws after recording its window; the result's message is expected to
        // equal the throwable's message.
        val failing = RecordingImporter(IllegalStateException("Service not available"))
        val provider = HealthConnectSyncProvider(store, UpdateHealthDataProviderLastSyncUseCase(store), setOf(failing))

        val result = provider.sync()

        assertTrue(result is FailureHealthDataSyncResult)
        assertEquals("Service not available", (result as FailureHealthDataSyncResult).message)
        // No save and an unchanged lastSyncTime mean the next sync derives the same start as this
        // one.
        assertEquals(0, store.saves)
        assertEquals(lastSync, (store.stored.value.single() as HealthConnect).lastSyncTime)
    }
}
