/*
 * Builds the home list's estimated A1c stat tile as a flow. invoke combines the feature-enabled
 * flow, the widget-setting flow and the estimated result flow. Each combined emission is mapped
 * through getEa1cStat, or to null when either switch is off. getEa1cStat turns an in-progress
 * result into a placeholder tile and a valid result into a formatted value with a zone-colored
 * icon. Both kinds of tile carry the result as their click payload.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats

import androidx.annotation.ColorRes
import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.EstimatedA1cFeatureEnabledProvider
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1CProvider
import com.meldalio.logbook.common.estimatedhba1c.Track
import com.meldalio.logbook.common.estimatedhba1c.validDays
import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter
import com.meldalio.logbook.common.user.userprofile.A1cWidgetSettingStore
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.ui.component.logentrylist.Icon
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.StatClickPayload
import com.meldalio.logbook.ui.component.logentrylist.StatType
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class GetA1cStatUseCase(
    private val estimatedA1cFeatureEnabledProvider: EstimatedA1cFeatureEnabledProvider,
    private val estimatedHbA1CProvider: EstimatedHbA1CProvider,
    private val hbA1cUserFormatter: HbA1cUserFormatter,
    private val a1CResourceFormatter: A1cResourceFormatter,
    private val hbA1cZoneDetector: HbA1cZoneDetector,
    private val resourceProvider: ResourceProvider,
    private val a1CWidgetSettingStore: A1cWidgetSettingStore,
) {

    /**
     * Wraps the A1c drawable with the color resolved from the given color resource, so callers
     * pass a resource ID rather than a color value.
     */
    private fun createA1cIcon(@ColorRes colorRes: Int) =
        Icon(
            R.drawable.ic_hba1c,
            resourceProvider.getColor(colorRes)
        )

    private fun getEa1cStat(result: EstimatedHbA1C.Result): ListElement.Stat.Simple {
        val label = a1CResourceFormatter.format(A1cResource.HomeLabel)
        val statPayload = StatClickPayload.A1c(result)
        // Runs for every result that reaches this method, whether in progress or valid, and so
        // runs again on each new emission of the combined flow.
        Track.registerValidDays(result.validDays)

        return when (result) {
            is EstimatedHbA1C.Result.InProgress -> {
                val value = "--"
                // With no entries yet the caption stays empty, so the tile shows only the dash.
                // One or more entries adds the in-progress text as the unit caption.
                val caption = if (result.progress.numberOfEntries > 0) {
                    resourceProvider.getString((com.meldalio.logbook.common.strings.R.string.InProgress))
                } else {
                    ""
                }

                ListElement.Stat.Simple(
                    type = StatType.A1C,
                    icon = createA1cIcon(com.meldalio.logbook.ui.component.logentrylist.R.color.log_entry_bg_green),
                    title = label,
                    value = value,
                    unit = caption,
                    onClickPayLoad = statPayload,
                )
            }
            is EstimatedHbA1C.Result.Valid -> {
                val value = hbA1cUserFormatter.formatValueOnly(result.estimatedHbA1C)
                // The zone detected for the estimated value decides the icon color through
                // zone.color, while the value and unit come from the user formatter.
                val zone = hbA1cZoneDetector.getZone(result.estimatedHbA1C)
                val caption = hbA1cUserFormatter.formatUnit()

                ListElement.Stat.Simple(
                    type = StatType.A1C,
                    icon = createA1cIcon(zone.color),
                    title = label,
                    value = value,
                    unit = caption,
                    onClickPayLoad = statPayload,
                )
            }
        }
    }

    /**
     * combine emits nothing until all three flows have emitted at least once. onStart puts a null
     * first, so collectors get a value right away instead of waiting. A later null means the stat
     * is absent because the feature or the widget setting is off.
     */
    operator fun invoke() = combine(
        estimatedA1cFeatureEnabledProvider.enabledFlow(),
        a1CWidgetSettingStore.enabledFlow,
        estimatedHbA1CProvider.estimatedHbA1C()
    ) { isEnabled, widgetEnabled, result ->
        if (isEnabled && widgetEnabled) {
            getEa1cStat(result)
        } else {
            null
        }
    }
        .onStart { emit(null) }
}
