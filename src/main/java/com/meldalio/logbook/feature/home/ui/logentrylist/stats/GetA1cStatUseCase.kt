/*
 * Builds a flow of the estimated-A1c stat tile for the home log entry list, emitting null whenever
 * the tile should be hidden. invoke combines three sources: the enabled-feature set, the A1c
 * widget setting, and the estimated HbA1c result. Only when both flags are true is the result
 * turned into a tile by getA1cStat, which chooses value, unit and icon tint by result type.
 * createA1cIcon turns a color resource into the tile's tint.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats

import androidx.annotation.ColorRes
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider
import com.meldalio.logbook.common.estimatedhba1c.Track
import com.meldalio.logbook.common.estimatedhba1c.getValidDays
import com.meldalio.logbook.common.logentrytile.getColor
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter
import com.meldalio.logbook.common.user.userprofile.A1cWidgetSettingStore
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.ui.component.logentrylist.Icon
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.StatClickPayload
import com.meldalio.logbook.ui.component.logentrylist.StatType
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class GetA1cStatUseCase @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val estimatedHbA1CProvider: LogEntryEstimatedHbA1CProvider,
    private val hbA1cUserFormatter: HbA1cUserFormatter,
    private val a1CResourceFormatter: A1cResourceFormatter,
    private val hbA1cZoneDetector: HbA1cZoneDetector,
    private val resourceProvider: ResourceProvider,
    private val a1CWidgetSettingStore: A1cWidgetSettingStore,
) {
    operator fun invoke(): Flow<ListElement.Stat.Simple?> {
        val isA1cEnabledFlow: Flow<Boolean> = enabledFeatureProvider.getEnabledFeatures()
            .map { it.contains(EnabledFeature.ESTIMATED_HBA1C) }

        // combine emits nothing until each of the three flows has emitted once, and then re-emits
        // whenever any of them changes; a false flag maps to null, not to an absent emission.
        val hba1cStatFlow: Flow<ListElement.Stat.Simple?> = combine(
            isA1cEnabledFlow,
            a1CWidgetSettingStore.enabledFlow,
            estimatedHbA1CProvider.estimatedHbA1C(),
        ) { isA1cEnabled, isA1CWidgetEnabled, hba1c ->
            if (isA1cEnabled && isA1CWidgetEnabled) getA1cStat(hba1c) else null
        }

        // Emitting null first gives collectors a hidden-tile value at once, before the combined
        // sources have all produced a value.
        return hba1cStatFlow.onStart { emit(null) }
    }

    private fun getA1cStat(hba1c: EstimatedHbA1C.Result): ListElement.Stat.Simple {
        val label = a1CResourceFormatter.format(A1cResource.HomeLabel)
        val a1cStatClickPayload = StatClickPayload.A1c(hba1c)
        // This runs on every tile build, for both result types, so it repeats on each upstream
        // emission while both flags are on.
        Track.registerValidDays(hba1c.getValidDays())
        // An in-progress result shows "--" with a fixed green tint, while a valid result shows the
        // formatted value and unit with a tint taken from its detected zone.
        return when (hba1c) {
            is EstimatedHbA1C.Result.InProgress -> ListElement.Stat.Simple(
                statType = StatType.A1C,
                icon = createA1cIcon(com.meldalio.logbook.ui.component.logentrylist.R.color.log_entry_bg_green),
                label = label,
                value = "--",
                unit = when {
                    // With zero counted entries the unit is left empty; from one entry on it shows
                    // the in-progress text.
                    hba1c.progress.numberOfEntries > 0 -> {
                        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.InProgress)
                    }

                    else -> ""
                },
                clickPayload = a1cStatClickPayload
            )

            is EstimatedHbA1C.Result.Valid -> ListElement.Stat.Simple(
                statType = StatType.A1C,
                icon = createA1cIcon(hbA1cZoneDetector.getZone(hba1c.estimatedHbA1C).getColor()),
                label = label,
                value = hbA1cUserFormatter.formatValueOnly(hba1c.estimatedHbA1C),
                unit = hbA1cUserFormatter.formatUnit(),
                clickPayload = a1cStatClickPayload
            )
        }
    }

    /**
     * The argument is a color resource id, resolved through resourceProvider; every tile uses the
     * same drawable and differs only in tint.
     */
    private fun createA1cIcon(@ColorRes color: Int): Icon {
        return Icon(
            iconRes = R.drawable.ic_hba1c,
            tintColor = resourceProvider.getColor(color),
        )
    }

}
