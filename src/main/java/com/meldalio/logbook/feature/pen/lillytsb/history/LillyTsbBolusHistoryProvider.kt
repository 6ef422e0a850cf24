/*
 * Serves bolus history for one pen from its stored complete bolus doses. getHistory finds the pen
 * in the device store by its store id, builds a LillyTsbIdProvider from its serial number, picks
 * doses through listFor according to the filter, and expands each dose into history events. The
 * events go out as a flow, together with the device's last sync time.
 */
package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.bolus.BolusHistory
import com.meldalio.historysync.bolus.BolusHistoryFilter
import com.meldalio.historysync.bolus.BolusHistoryProvider
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDoseDao
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow

class LillyTsbBolusHistoryProvider(
    private val lillyTsbDoseDao: LillyTsbInsulinDoseDao,
    private val deviceStore: DeviceStore,
    private val deviceId: DeviceId,
) : BolusHistoryProvider {
    private companion object {
        /**
         * Look-back window for RecentBolusRelatedEvents: a forDateTime of 14:00 asks for doses
         * since 05:00.
         */
        private const val BOLUS_RELATED_EVENTS_OFFSET_HOURS = 9L
    }

    override val type = SourceType.PEN

    override suspend fun getHistory(filter: BolusHistoryFilter): BolusHistory {
        // If no stored device matches deviceId, the result is an empty history with a null sync
        // time, not an error.
        val device = deviceStore.devices().find { it.storeId == deviceId } ?: return BolusHistory(
            emptyFlow(),
            null
        )
        // requireNotNull throws IllegalArgumentException when the device has no serial number,
        // because every id built below depends on it.
        val provider = LillyTsbIdProvider(requireNotNull(device.serialNumber))
        return BolusHistory(
            listFor(filter, provider).flatMap { it.toBolusHistoryEvents(provider) }.asFlow(),
            device.lastSyncTime
        )
    }

    private suspend fun listFor(filter: BolusHistoryFilter, provider: LillyTsbIdProvider) = when (filter) {
        BolusHistoryFilter.All -> lillyTsbDoseDao.allCompleteDoses(InsulinCategory.BOLUS)
        is BolusHistoryFilter.StartingFromEventId -> lillyTsbDoseDao.allCompleteDosesFromId(
            InsulinCategory.BOLUS,
            provider.getLocalIdFor(filter.historyEventId)
        )

        is BolusHistoryFilter.RecentBolusRelatedEvents -> lillyTsbDoseDao.allCompleteDosesSince(
            InsulinCategory.BOLUS, filter.forDateTime.minusHours(BOLUS_RELATED_EVENTS_OFFSET_HOURS)
        )
    }
}
