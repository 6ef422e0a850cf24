/*
 * Builds pen injection history for one virtual pen cap device. It first finds the device in the
 * store by id, then picks which stored doses to return based on the filter type. Those doses pass
 * through addMissingDoseTimes with the current UTC time and the full dose list. Each dose then
 * becomes an incomplete, basal or bolus history event, returned as a flow with the device's last
 * sync time.
 */
package com.meldalio.logbook.feature.pen.virtual.history

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.toInsulinType
import com.meldalio.historysync.History
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.pen.PenInjectionHistory
import com.meldalio.historysync.pen.PenInjectionHistoryFilter
import com.meldalio.historysync.pen.PenInjectionHistoryProvider
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.core.PenIdProvider
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDoseDao
import com.meldalio.logbook.feature.pen.virtual.db.isIncomplete
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow

class VirtualRickyPenCapInsulinHistoryProvider internal constructor(
    private val doseDao: VirtualRickyPenCapInsulinDoseDao,
    private val deviceStore: DeviceStore,
    private val deviceId: DeviceId,
    private val currentTimeProvider: CurrentTimeProvider,
) : PenInjectionHistoryProvider {

    override val type: SourceType = SourceType.PEN

    override suspend fun getHistory(filter: PenInjectionHistoryFilter): History {
        // If no VirtualRickyPenCap trait in the store has a matching storeId, an empty history
        // with no sync date is returned instead of failing.
        val loadedDevice = DeviceTraitOperation(
            deviceStore = deviceStore,
            traitClass = VirtualRickyPenCap::class.java,
            predicate = { true },
        ).get().firstOrNull { it.storeId == deviceId }
            ?: return PenInjectionHistory(events = emptyFlow(), lastSyncDate = null)
        val penIdProvider = PenIdProvider(loadedDevice)
        // requireNotNull throws IllegalArgumentException when the found device has no serial
        // number, so every event below can rely on one.
        val serialNumber = requireNotNull(loadedDevice.serialNumber)

        val requestedDoses = when (filter) {
            is PenInjectionHistoryFilter.RecentPenInjectionEvents -> {
                // Looks back nine hours from the requested time; for example, a request at 18:00
                // starts from the last dose with a known time before 09:00. With no such dose,
                // every stored dose is returned.
                val baseDateTime = filter.forDateTime.minusHours(BOLUS_RELATED_EVENTS_OFFSET_HOURS)
                val baseDoseId = doseDao.lastDoseOrderWithKnownTimeBefore(baseDateTime)

                if (baseDoseId != null) {
                    doseDao.allDosesFromId(baseDoseId)
                } else {
                    doseDao.allDoses()
                }
            }

            is PenInjectionHistoryFilter.StartingFromId -> {
                // Maps the history event id back to a local dose id so the listing resumes from
                // that dose.
                val baseDoseId = penIdProvider.getLocalIdForHistoryEvent(filter.historyEventId)
                doseDao.allDosesFromId(baseDoseId)
            }
        }

        val currentTime = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC)
        // Loaded separately so addMissingDoseTimes sees every stored dose, not only the requested
        // ones.
        val allDoses = doseDao.allDoses()
        val events = requestedDoses
            .addMissingDoseTimes(currentTime, allDoses)
            .map { dose ->
                if (dose.isIncomplete() || dose.insulinInfo == null) {
                    dose.toIncompleteInjectionHistoryEvent(penIdProvider, serialNumber)
                } else {
                    when (dose.insulinInfo.toInsulinType().insulinCategory) {
                        InsulinCategory.BASAL -> dose.toBasalHistoryEvent(penIdProvider, serialNumber)

                        InsulinCategory.BOLUS -> dose.toBolusHistoryEvent(
                            penIdProvider,
                            VirtualRickyPenCapDeviceModel,
                            serialNumber,
                        )
                    }
                }
            }
        // The sync date comes from the device record, not from any dose.
        return PenInjectionHistory(
            events = events.asFlow(),
            lastSyncDate = loadedDevice.lastSyncTime,
        )
    }

    private companion object {
        private const val BOLUS_RELATED_EVENTS_OFFSET_HOURS = 9L
    }
}
