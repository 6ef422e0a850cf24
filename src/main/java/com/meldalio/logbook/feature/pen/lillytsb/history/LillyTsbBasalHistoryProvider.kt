/*
 * Serves basal injection history for one pen, found by its device id in the device store. Each
 * request looks the device up and builds an id provider from its serial number. It then picks the
 * dao query that matches the filter and maps each returned dose to a basal entry. The entries are
 * returned as a flow together with the device's last sync time.
 */
package com.meldalio.logbook.feature.pen.lillytsb.history

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistory
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryFilter
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.feature.pen.lillytsb.db.LillyTsbInsulinDoseDao

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow

internal class LillyTsbBasalHistoryProvider(
    private val lillyTsbDoseDao: LillyTsbInsulinDoseDao,
    private val deviceStore: DeviceStore,
    private val deviceId: DeviceId,
) : BasalInjectionHistoryProvider {
    override val type: SourceType = SourceType.PEN

    override suspend fun getHistory(filter: BasalInjectionHistoryFilter): BasalInjectionHistory {
        val device = deviceStore.devices().find { it.storeId == deviceId }
        // An unknown device yields an empty history with no sync date rather than an error.
        if (device == null) {
            return BasalInjectionHistory(basalInjections = emptyFlow(), lastSyncDate = null)
        }

        val idProvider = LillyTsbIdProvider(
            serialNumber = requireNotNull(device.serialNumber),
        )

        val lillyTsbDoses = when (filter) {
            is BasalInjectionHistoryFilter.All -> {
                lillyTsbDoseDao.allCompleteDoses(InsulinCategory.BASAL)
            }

            is BasalInjectionHistoryFilter.StartingFromId -> {
                lillyTsbDoseDao.allCompleteDosesFromId(
                    insulinCategory = InsulinCategory.BASAL,
                    fromId = idProvider.getLocalIdForBasal(filter.historyEventId),
                )
            }

            is BasalInjectionHistoryFilter.RecentBasalRelatedEvents -> {
                lillyTsbDoseDao.allCompleteDosesSince(
                    insulinCategory = InsulinCategory.BASAL,
                    since = filter.forDateTime.minusHours(BASAL_RELATED_EVENTS_OFFSET_HOURS),
                )
            }
        }

        val events = lillyTsbDoses
            .map { it.toBasalHistoryEvent(idProvider) }
            .asFlow()

        return BasalInjectionHistory(
            basalInjections = events,
            lastSyncDate = device.lastSyncTime,
        )
    }

    private companion object {
        private const val BASAL_RELATED_EVENTS_OFFSET_HOURS = 9L
    }
}
