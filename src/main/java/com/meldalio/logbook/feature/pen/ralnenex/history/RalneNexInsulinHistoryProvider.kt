/*
 * Supplies pen injection history for one RalneNex pen by finding that pen in the device store,
 * loading its stored doses and turning them into history events. getHistory picks a dose query by
 * filter kind, drops doses flagged with errors, and maps each remaining dose to a basal, bolus or
 * incomplete-injection event. The events are returned as a flow with the pen's last sync time, and
 * an unmatched device id yields an empty flow with no sync date.
 */
package com.meldalio.logbook.feature.pen.ralnenex.history

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.toInsulinType
import com.meldalio.historysync.History
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.pen.PenInjectionHistory
import com.meldalio.historysync.pen.PenInjectionHistoryFilter
import com.meldalio.historysync.pen.PenInjectionHistoryProvider
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.devicestore.FixedInsulinStepSizeTrait
import com.meldalio.logbook.common.pen.core.PenIdProvider
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDose
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDoseDao
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexStatusFlags
import java.time.Period
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow

class RalneNexInsulinHistoryProvider(
    private val doseDao: RalneNexInsulinDoseDao,
    private val deviceStore: DeviceStore,
    private val deviceId: DeviceId
) : PenInjectionHistoryProvider {

    override val type = SourceType.PEN

    /**
     * Kotlin's infix `and` binds tighter than `!=`, so this is true when any bit of the flag's
     * value is set in the dose's status flags.
     */
    private fun RalneNexInsulinDose.hasFlag(flag: RalneNexStatusFlags): Boolean {
        return penStatusFlags and flag.flagValue != 0
    }

    override suspend fun getHistory(filter: PenInjectionHistoryFilter): History {
        // Only devices with the RalneNex trait whose store id equals the configured id qualify,
        // and only the first match is used.
        val foundPen = DeviceTraitOperation(
            deviceStore = deviceStore,
            traitClass = RalneNex::class.java,
            predicate = { device: Device ->
                device.storeId == deviceId
            }
        ).get().firstOrNull()
            ?: return PenInjectionHistory(emptyFlow(), null)

        val idProvider = PenIdProvider(foundPen)
        val systemId = foundPen.systemId.toString()

        val dosesFromSDK = when (filter) {
            is PenInjectionHistoryFilter.RecentPenInjectionEvents -> {
                // The window reaches back from the pen's creation time, not from now; a pen
                // created on 1 June imports doses since 1 March.
                val before = foundPen.createdAt.minus(IMPORT_LIMIT)
                doseDao.allDosesSince(before)
            }

            is PenInjectionHistoryFilter.StartingFromId -> {
                // The history event id is turned back into the pen-local id, which is then used as
                // the RTC time to search on.
                val rtcTime = idProvider.getLocalIdForHistoryEvent(filter.historyEventId)
                // If no dose id is found for that time, requireNotNull throws
                // IllegalArgumentException and the whole call fails.
                val lastIdBeforeRtcTime = requireNotNull(doseDao.findLastIdByRtcTime(rtcTime.toInt()))
                doseDao.allDosesFromId(lastIdBeforeRtcTime)
            }
        }

        val events = dosesFromSDK
            .filter {
                !it.hasFlag(RalneNexStatusFlags.CRC_CORRUPTED_ERROR) &&
                    !it.hasFlag(RalneNexStatusFlags.RECOVERABLE_ERROR)
            }
            .map { dose ->
                if (dose.amount != null && dose.insulinInfo != null) {
                    // This cast throws ClassCastException if the model identifier lacks the trait;
                    // it runs only for doses with both amount and insulin info.
                    val fixedInsulinStepSize =
                        foundPen.modelIdentifier as FixedInsulinStepSizeTrait
                    // using insulinCategory from insulinInfo as a source of truth
                    when (dose.insulinInfo.toInsulinType().insulinCategory) {
                        InsulinCategory.BASAL -> {
                            dose.toBasalHistoryEvent(idProvider, systemId)
                        }

                        InsulinCategory.BOLUS -> {
                            dose.toBolusHistoryEvent(idProvider, fixedInsulinStepSize, systemId)
                        }
                    }
                } else {
                    // Doses missing an amount or insulin info become incomplete-injection events
                    // rather than being dropped.
                    dose.toIncompleteInjectionHistoryEvents(idProvider, systemId)
                }
            }

        return PenInjectionHistory(
            events = events.asFlow(),
            lastSyncDate = foundPen.lastSyncTime
        )
    }

    companion object {
        val IMPORT_LIMIT: Period = Period.ofMonths(3)
    }
}
