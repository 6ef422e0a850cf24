/*
 * Runs PumpControlHistorySyncPlugin against a real LogbookHistorySync backed by an in-memory Room
 * database: the same pump is registered twice, unregistered once, and then a sync is run. Every
 * merge controller records the device it is asked to merge in merged before throwing, so any merge
 * provider still attached to the sync shows up in that list. Pump control, the paired pump, its
 * history service, the device store, the issue handler and both funnels are stubs whose unused
 * members throw. Log and CurrentTime are initialised globally before the sync and plugin are
 * built.
 */
package com.meldalio.logbook.feature.pump.generic.integration.historysync

import android.app.Activity
import androidx.room.Room
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.delivery.BasalDeliveryHistoryFilter
import com.meldalio.historysync.basal.event.BasalEventHistoryFilter
import com.meldalio.historysync.bolus.BolusHistoryFilter
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler
import com.meldalio.logbook.common.historysyncstorage.DefaultHistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase
import com.meldalio.logbook.common.merge.MergeController
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PhysicalPumpId
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.service.history.HistoryService
import com.meldalio.pumpcontrol.common.service.history.HistoryServiceProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A pump registered a second time keeps the merge providers of its first registration, so unregistering it removes
 * them from the history sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PumpControlHistorySyncPluginTest {

    /**
     * Drops every log call and reports itself initialised, so logging during the sync produces
     * nothing.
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

    /**
     * Devices reached by any merge controller, in call order; the test expects it to stay empty.
     */
    private val merged = mutableListOf<SyncableDevice>()

    /**
     * One generic factory fills all three controller slots of the plugin; each records the device
     * and then throws, so an attempted merge is noted before it fails.
     */
    private fun <T> mergeController() = object : MergeController<T> {
        override suspend fun mergeHistory(device: SyncableDevice, historyProvider: T): MergeResult {
            merged += device
            error("not merged")
        }
    }

    /**
     * Every history call throws "not used"; this service is only handed out by the paired pump
     * below.
     */
    private val service = object : HistoryService {
        override suspend fun getHistory(filter: BolusHistoryFilter) = error("not used")
        override suspend fun getHistory(filter: BasalDeliveryHistoryFilter) = error("not used")
        override suspend fun getHistory(filter: BasalEventHistoryFilter) = error("not used")
        override suspend fun getDeliveredBolusAmountFor(bolusId: InjectionId) = error("not used")
        override suspend fun getLastSyncResult() = error("not used")
        override suspend fun sync() = error("not used")
    }

    /**
     * Fixed id shared by the pump device and the paired pump, so both describe the same pump.
     */
    private val pumpId = PumpId(UUID.fromString("6f1c1f0e-2b1d-4c1a-9a57-3d1b2f0c9e11"))

    /**
     * Only getPairedPump answers; it returns a pump that is also a HistoryServiceProvider, handing
     * out the throwing service above.
     */
    private val pumpControl = object : PumpControl {
        // Echoes the requested id, so the returned pump matches whatever id the plugin asks for.
        override fun getPairedPump(id: PumpId) = object : PairedPump, HistoryServiceProvider {
            override val id = id
            override val physicalId = PhysicalPumpId("SN 1")
            override val modelName = "Pump"
            override val name = "Pump"
            override val historyService = service
        }
        override suspend fun deletePairedPump(id: PumpId) = error("not used")
        override fun launchPumpHub(activity: Activity, id: PumpId) = error("not used")
        override fun launchBolusDelivery(activity: Activity, id: PumpId, bolusDeliveryInput: BolusDeliveryInput) =
            error("not used")
        override fun deInit() = error("not used")
        override fun provideUserManualDestination() = error("not used")
    }

    /**
     * The device registered twice: store id 1, enabled, never synced, with the fixed pump id.
     */
    private val pump = object : PumpDevice {
        override val createdAt = OffsetDateTime.parse("2026-02-01T09:00:00Z")
        override val storeId = DeviceId(1)
        override var enabled = true
        override var friendlyName = "Pump"
        override var lastSyncTime: OffsetDateTime? = null
        // Only the model id is readable; name, manufacturer, type and feature throw.
        override val modelIdentifier = object : DeviceModel {
            override val id = "pump"
            override val name get() = error("not used")
            override val manufacturer get() = error("not used")
            override val type get() = error("not used")
            override val enabledFeature get() = error("not used")
        }
        // The outer-class label reaches the test's pumpId; an unqualified name here would refer to
        // this object's own pumpId property.
        override val pumpId = this@PumpControlHistorySyncPluginTest.pumpId
        override var serialNumber: String? = null
    }

    /**
     * Every device store call throws "not used".
     */
    private val deviceStore = object : DeviceStore {
        override suspend fun devices(): Set<Device> = error("not used")
        override val devicesFlow get() = error("not used")
        override suspend fun save(device: Device) = error("not used")
        override suspend fun remove(deviceId: DeviceId) = error("not used")
        override suspend fun removeAll() = error("not used")
    }

    /**
     * Only emitUnhandledMergeIssues succeeds, as a no-op; the other members throw.
     */
    private val issueHandler = object : MergeResultIssueHandler {
        override val mergeResultIssueFlow get() = error("not used")
        override fun emitAllUnhandledMergeIssues(coroutineScope: kotlinx.coroutines.CoroutineScope) = error("not used")
        override suspend fun emitUnhandledMergeIssues(syncId: Long) {}
        override suspend fun setIssueHandled(
            issue: com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue,
        ) = error("not used")
    }

    /**
     * Publishing staged entries is a no-op; every other log entry funnel call throws.
     */
    private val logEntryFunnel = object : HistoryEventToLogEntryFunnel {
        override val mergedLogEntriesFlow get() = error("not used")
        override suspend fun onLogEntriesMerged(
            importedCount: Int, mergedCount: Int, logEntries: List<com.meldalio.logbook.common.logentry.core.LogEntry>,
            dataSourceDeviceModel: DeviceModel, dataSourceId: String,
        ) = error("not used")
        override suspend fun startStagingEntriesForDevice(dataSourceDeviceModel: DeviceModel, dataSourceId: String) =
            error("not used")
        override suspend fun publishStagedMergedEntries() {}
    }

    /**
     * Same shape as the log entry funnel: only publishing staged entries succeeds.
     */
    private val dawnFunnel = object : HistoryEventToDawnFunnel {
        override val mergedDawnEntriesFlow get() = error("not used")
        override suspend fun onDawnEntriesMerged(
            importCount: Int, dataPoints: List<com.quanoto.rmf.dawn.datapoint.DataPoint<*>>,
            entriesToMerge: List<datamodel.DataPointId>, dataSourceDeviceModel: DeviceModel, dataSourceId: String,
        ) = error("not used")
        override suspend fun startStagingEntriesForDevice(dataSourceDeviceModel: DeviceModel, dataSourceId: String) =
            error("not used")
        override suspend fun publishStagedMergedEntries() {}
    }

    @Test
    fun aPumpRegisteredTwiceLeavesNoMergeProviderBehindWhenUnregistered() = runBlocking {
        // ERROR verbosity with the silent engine; CurrentTime uses a provider relying only on the
        // interface's default members.
        Log.init(SilentLog, Log.Verbosity.ERROR)
        CurrentTime.init(object : CurrentTimeProvider {})
        // An in-memory database, so sync records exist only for this test and disappear on close.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistorySyncDatabase::class.java)
            .build()
        val repository = DefaultHistorySyncRepository(database.historySyncDao())
        // IO scope with a SupervisorJob, so a failing child does not cancel the scope the sync
        // runs in.
        val scope = object : IoCoroutineScope {
            override val coroutineContext = SupervisorJob() + Dispatchers.IO
        }
        // The sync the plugin adds merge providers to and removes them from.
        val sync = LogbookHistorySync(repository, issueHandler, logEntryFunnel, dawnFunnel, scope)
        // The same generic factory supplies all three merge controllers, so any of them reaching a
        // merge is recorded.
        val plugin = PumpControlHistorySyncPlugin(
            pumpControl, mergeController(), mergeController(), mergeController(), sync, repository, deviceStore,
        )

        // The second registration of the same device is the case under test.
        plugin.register(pump)
        plugin.register(pump)
        // A single unregister must take all of the pump's providers out of the sync.
        plugin.unregister(pump)
        // Runs every provider still attached; each would add the pump to merged before throwing.
        sync.executeSync()

        // no merge provider of the pump is left to run
        assertEquals(emptyList<SyncableDevice>(), merged)
        // Releases the in-memory database once the assertion has passed.
        database.close()
    }
}
