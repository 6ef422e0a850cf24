/*
 * Builds a pen device's incomplete injection history from doses stored in the dose DAO and returns
 * it as a flow of events plus the device's last sync time. getHistory finds the device whose store
 * id matches deviceId and builds an id provider from its serial number. It then picks the DAO
 * query by filter type and fills in missing dose times with addMissingDoseTimes. Finally it maps
 * each dose to events through that id provider. If no device matches, the result is an empty flow
 * with a null sync date.
 */
package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistory
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryFilter
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDose
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDoseDao
import com.meldalio.time.core.CurrentTimeProvider
import java.time.ZoneOffset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow

class LillyTsbIncompleteHistoryProvider(
    private val lillyTsbDoseDao: LillyTsbInsulinDoseDao,
    private val deviceStore: DeviceStore,
    private val deviceId: DeviceId,
    private val currentTimeProvider: CurrentTimeProvider,
) : IncompleteInjectionHistoryProvider {

    private companion object {
        private const val BOLUS_RELATED_EVENTS_OFFSET_HOURS = 9L
    }

    override val type: SourceType = SourceType.PEN

    // Doses without a time take the time of the next later dose, or the current time.
    private fun addMissingDoseTimes(doses: List<LillyTsbInsulinDose>): List<LillyTsbInsulinDose> {
        // The walk starts at the current UTC time and goes newest to oldest, so each dose without
        // a time borrows the nearest later known time. For example, with doses [A 10:00, B null, C
        // 11:00, D null], D gets now, C keeps 11:00 and B gets 11:00.
        var time = currentTimeProvider.getClock().instant().atOffset(ZoneOffset.UTC)
        return doses.asReversed().map { dose ->
            if (dose.time == null) {
                dose.copy(time = time)
            } else {
                time = dose.time
                dose
            }
        }.asReversed()
    }

    override suspend fun getHistory(filter: IncompleteInjectionHistoryFilter): IncompleteInjectionHistory {
        val device = deviceStore.devices().firstOrNull { it.storeId == deviceId }
            ?: return IncompleteInjectionHistory(emptyFlow(), null)

        // A matched device without a serial number makes this throw IllegalArgumentException, so
        // no history is returned.
        val serialNumber = requireNotNull(device.serialNumber)
        val idProvider = LillyTsbIdProvider(serialNumber)

        val incompleteDoses = when (filter) {
            is IncompleteInjectionHistoryFilter.All -> lillyTsbDoseDao.allIncompleteDoses()
            is IncompleteInjectionHistoryFilter.StartingFromId -> {
                // The history event id is turned back into the local id the DAO understands.
                val localId = idProvider.getLocalIdFor(filter.historyEventId)
                lillyTsbDoseDao.allIncompleteDosesFromId(localId)
            }

            is IncompleteInjectionHistoryFilter.RecentIncompleteInjectionEvents -> {
                // Start from the last dose with a known time before the offset date.
                // If there is none, we will fetch all.
                val dateToSearch = filter.forDateTime
                    .minusHours(BOLUS_RELATED_EVENTS_OFFSET_HOURS)
                // For example, a forDateTime of 18:00 searches for the last timed dose before
                // 09:00 on the same offset.
                val bolusId = lillyTsbDoseDao.lastDoseOrderWithKnownTimeBefore(dateToSearch)
                if (bolusId != null) {
                    lillyTsbDoseDao.allIncompleteDosesFromId(bolusId)
                } else {
                    lillyTsbDoseDao.allIncompleteDoses()
                }
            }
        }

        return IncompleteInjectionHistory(
            incompleteInjections = addMissingDoseTimes(incompleteDoses)
                .map { it.toIncompleteInjectionHistoryEvents(idProvider) }
                .asFlow(),
            lastSyncDate = device.lastSyncTime,
        )
    }
}
