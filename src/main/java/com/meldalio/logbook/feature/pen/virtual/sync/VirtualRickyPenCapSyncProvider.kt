/*
 * Moves insulin doses recorded for a virtual pen cap from a per-device cache into the dose
 * database and reports the outcome as a pen sync result. sync reads the stored pen matched by
 * macAddress, numbers each cached dose after the pen's last synced sequence number, saves the
 * doses, clears the cache, then writes the new highest sequence number and sync time back to the
 * device store. The two history funnels then start staging entries for the pen's serial number.
 * The sync state observer hears when the run starts and stops, and any failure other than an
 * IllegalStateException becomes a FailurePenSyncResult.
 */
package com.meldalio.logbook.feature.pen.virtual.sync

import com.meldalio.common.entity.insulin.InsulinInfo
import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult
import com.meldalio.historysync.pen.FailurePenSyncResult
import com.meldalio.historysync.pen.SuccessfulPenSyncResult
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDose
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDoseDao
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.time.core.CurrentTimeProvider
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlin.math.max

public class VirtualRickyPenCapSyncProvider(
    private val macAddress: String,
    private val deviceStore: DeviceStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dosesDao: VirtualRickyPenCapInsulinDoseDao,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val historyEventToDawnFunnel: HistoryEventToDawnFunnel,
    private val syncStateObserver: SyncStateObserver,
    private val unsyncedVirtualPenDoseCache: UnsyncedVirtualPenDoseCache,
) : SyncProvider {

    override suspend fun sync(): SyncResult {
        // runCatching catches every Throwable from the block, so a missing pen in retrievePen or a
        // null serial number in requireNotNull ends in the getOrElse branch below.
        val result: SyncResult = runCatching {
            syncStateObserver.onSyncStarted(macAddress)
            val pen = retrievePen()
            val unsyncedDoses = unsyncedVirtualPenDoseCache.retrieve(pen.storeId)
            // The cache is emptied only once the doses are saved, so a failed save keeps them
            // for the next sync.

            val entities = unsyncedDoses.mapIndexed { index, dose ->
                val sequence = pen.lastSyncedSequenceNumber + index + 1
                VirtualRickyPenCapInsulinDose(
                    sequence.toInt(),
                    sequence,
                    dose.time?.atZone(currentTimeProvider.getClock().zone)
                        ?.toOffsetDateTime(),
                    dose.units,
                    dose.insulinType?.let {
                        InsulinInfo(
                            insulinId = it.apiInt,
                            actingType = it.insulinCategory,
                        )
                    },
                    false,
                    dose.time == null,
                    dose.units == null,
                    dose.insulinType == null,
                )
            }

            dosesDao.saveAll(entities)
            unsyncedVirtualPenDoseCache.clearDoses(pen.storeId)
            // Runs after saveAll, so the stored sequence number only advances once the doses are
            // saved.
            updateDevice(entities)

            val listIsEmpty = entities.isEmpty()
            // Staging starts when doses were imported or the cache asks to show an empty import;
            // with no doses and the flag unset, the funnels are not touched.
            if (!listIsEmpty || unsyncedVirtualPenDoseCache.getShowEmptyImport(pen.storeId)) {
                val serialNumber = requireNotNull(pen.serialNumber)
                historyEventToLogEntryFunnel
                    .startStagingEntriesForDevice(VirtualRickyPenCapDeviceModel, serialNumber)
                historyEventToDawnFunnel
                    .startStagingEntriesForDevice(VirtualRickyPenCapDeviceModel, serialNumber)
            }

            // Cleared on every successful run, so a requested empty import is shown once.
            unsyncedVirtualPenDoseCache.clearShowEmptyImport(pen.storeId)
            // Reads the pen again, so the result carries the lastSyncTime that updateDevice has
            // just written.
            generateSuccessfulPenSyncResult()
        }.getOrElse { e ->
            // Coroutine cancellation is an IllegalStateException and must propagate.
            if (e is IllegalStateException) {
                syncStateObserver.onSyncStopped(macAddress)
                throw e
            }
            generateFailurePenSyncResult(e)
        }
        // Runs after both success and failure results. The rethrow path above reports the stop
        // itself.
        syncStateObserver.onSyncStopped(macAddress)
        return result
    }

    private suspend fun determineHighestSyncedSequenceNumber(
        entities: List<VirtualRickyPenCapInsulinDose>,
    ): Long {
        val previousHighest = retrievePen().lastSyncedSequenceNumber
        val newHighest = entities.maxByOrNull { it.sequenceNumber }?.sequenceNumber
        // An empty list gives null, which falls back to 0 and keeps the previous value; with a
        // previous value of 10 and entities up to 13, the result is 13.
        return max(newHighest?.toLong() ?: 0L, previousHighest)
    }

    /**
     * Uses firstOrNull, so a pen removed mid-sync still yields a result, with no last sync time
     * and a fixed message; otherwise the message is the exception's toString.
     */
    private suspend fun generateFailurePenSyncResult(e: Throwable): FailurePenSyncResult {
        return DeviceTraitOperation(
            deviceStore = deviceStore,
            traitClass = VirtualRickyPenCap::class.java,
            predicate = { it.macAddress == macAddress },
        )
            .get()
            .firstOrNull()
            ?.let { generateFailurePenSyncResultInternal(it.lastSyncTime, e.toString()) }
            ?: generateFailurePenSyncResultInternal(
                lastSuccessfulSync = null,
                errorMessage = "The stored Virtual Ricky Pen Cap was removed during an ongoing sync.",
            )
    }

    private fun generateFailurePenSyncResultInternal(
        lastSuccessfulSync: OffsetDateTime?,
        errorMessage: String,
    ) = FailurePenSyncResult(
        id = VirtualRickyPenCapDeviceModel.id,
        lastSuccessfulSync = lastSuccessfulSync,
        name = macAddress,
        message = errorMessage,
    )

    private suspend fun generateSuccessfulPenSyncResult(): SuccessfulPenSyncResult {
        val pen = retrievePen()
        return SuccessfulPenSyncResult(
            id = VirtualRickyPenCapDeviceModel.id,
            lastSuccessfulSync = pen.lastSyncTime,
            name = macAddress,
        )
    }

    private suspend fun retrievePen(): VirtualRickyPenCap {
        return DeviceTraitOperation(
            deviceStore = deviceStore,
            traitClass = VirtualRickyPenCap::class.java,
            predicate = { it.macAddress == macAddress },
        )
            .get()
            .first()
    }

    private suspend fun updateDevice(entities: List<VirtualRickyPenCapInsulinDose>) {
        val highestSequenceNumber = determineHighestSyncedSequenceNumber(entities)
        // The sync time is the clock's instant at UTC offset, unlike dose times, which use the
        // clock's zone.
        val time = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC)

        DeviceTraitOperation(
            deviceStore = deviceStore,
            traitClass = VirtualRickyPenCap::class.java,
            predicate = { it.macAddress == macAddress },
        ).saveSingle {
            it.lastSyncTime = time
            it.lastSyncedSequenceNumber = highestSequenceNumber
            // A successful sync resets the stored error to NOT_DETECTED.
            it.syncError = PenError.NOT_DETECTED
        }
    }
}
