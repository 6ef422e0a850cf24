/*
 * Turns estimated HbA1c results into an A1C stat element for the log entry list, but only when a
 * feature flag is on. invoke reads the flag once. When it is on, each result the provider emits is
 * mapped through getA1cStat. getA1cStat records the result's valid days with Track and builds
 * either a zone-tinted value or a "--" placeholder. When the flag is off, the flow completes
 * empty.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.stats

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector
import com.meldalio.logbook.common.measurement.hba1c.format.HbA1cUserFormatter
import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.estimatedhba1c.LogEntryEstimatedHbA1CProvider
import com.meldalio.logbook.estimatedhba1c.Track
import com.meldalio.logbook.estimatedhba1c.getValidDays
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.logentrylist.Icon
import com.meldalio.logbook.features.home.ui.logentrylist.ListElement
import com.meldalio.logbook.features.home.ui.logentrylist.StatClickPayload
import com.meldalio.logbook.features.home.ui.logentrylist.StatType
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetA1cStatUseCase @Inject constructor(
    private val enabledFeatureStore: EnabledFeatureStore,
    private val estimatedHbA1CProvider: LogEntryEstimatedHbA1CProvider,
    private val hbA1cUserFormatter: HbA1cUserFormatter,
    private val hbA1cZoneDetector: HbA1cZoneDetector,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * The flag is read when invoke runs, not when the flow is collected, so a later change does
     * not affect a flow already returned.
     */
    operator fun invoke(): Flow<ListElement.Stat.Simple> {
        return if (enabledFeatureStore.isFeatureEnabled("F_LOGBOOK_ESTIMATED_HBA1C")) {
            estimatedHbA1CProvider.estimatedHbA1C().map { getA1cStat(it) }
        } else {
            // Completes without emitting anything
            flow { }
        }
    }

    /**
     * Both branches share the label and the click payload. The when has no else branch, so
     * result's type may only be Valid or InProgress.
     */
    private fun getA1cStat(result: EstimatedHbA1C.Result): ListElement.Stat.Simple {
        val a1cString = resourceProvider.getString(R.string.EstimatedA1c)
        val a1cClickPayload = StatClickPayload.A1c(result)

        // This runs for every emitted result, valid or in progress, before the element is built.
        Track.registerValidDays(result.validDays)
        return when (result) {
            is EstimatedHbA1C.Result.Valid -> {
                // The icon tint follows the zone the estimate falls into, while the value and unit
                // shown come from the user formatter.
                val zone = hbA1cZoneDetector.getZone(result.estimatedHbA1C)
                val a1cIcon = createA1cIcon(zone.color)
                val a1c = hbA1cUserFormatter.format(result.estimatedHbA1C)
                ListElement.Stat.Simple(
                    type = StatType.A1C,
                    icon = a1cIcon,
                    label = a1cString,
                    value = a1c.value,
                    unit = a1c.unit,
                    clickPayload = a1cClickPayload
                )
            }

            is EstimatedHbA1C.Result.InProgress -> {
                // The "in progress" hint only appears once there are entries
                val unit = if (result.progress.numberOfEntries > 0) {
                    resourceProvider.getString(R.string.InProgress)
                } else ""
                // An in-progress result always gets "--" as its value and a fixed green icon,
                // whatever the entry count.
                ListElement.Stat.Simple(
                    type = StatType.A1C,
                    icon = createA1cIcon(R.color.log_entry_bg_green),
                    label = a1cString,
                    value = "--",
                    unit = unit,
                    clickPayload = a1cClickPayload,
                )
            }
        }
    }

    /**
     * Takes a color resource id and resolves it through the resource provider into the tint stored
     * on the icon.
     */
    private fun createA1cIcon(color: Int): Icon {
        return Icon(
            R.drawable.ic_hba1c,
            resourceProvider.getColor(color)
        )
    }
}
