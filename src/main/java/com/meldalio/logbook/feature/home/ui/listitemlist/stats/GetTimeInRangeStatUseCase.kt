/*
 * Builds the daily time-in-range stat tile for the home list as a flow. When the daily
 * time-in-range feature is enabled, each result from the daily provider becomes a link stat, and a
 * null is emitted first so collectors get a value before the provider's first result. When the
 * feature is disabled, the flow emits a single null. Both result cases share the icon, title, unit
 * text and click payload and differ only in the main value.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cFormatter
import com.meldalio.logbook.common.timeinrange.DailyTimeInRangeProvider
import com.meldalio.logbook.common.timeinrange.DailyTimeInRangeResult
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.ui.component.logentrylist.Icon
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.StatClickPayload
import com.meldalio.logbook.ui.component.logentrylist.StatType
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class GetTimeInRangeStatUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val dailyTimeInRangeProvider: DailyTimeInRangeProvider,
    private val resourceProvider: ResourceProvider,
    private val hbA1cFormatter: HbA1cFormatter,
) {

    operator fun invoke(): Flow<ListElement.Stat?> {
        // The feature flag is read once, when invoke is called, so a flow already returned does
        // not react to later flag changes.
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.TIME_IN_RANGE_DAILY)) {
            dailyTimeInRangeProvider.dailyTimeInRangeFlow()
                .map { getDailyTimeInRangeStat(it) }
                .onStart { emit(null) }
        } else {
            flowOf(null)
        }
    }

    /**
     * A Percentage result is scaled by PERCENTAGE_FACTOR before formatting, so a percentage of
     * 0.73 is shown as 73 with the percent unit beside it.
     */
    private fun getDailyTimeInRangeStat(result: DailyTimeInRangeResult) = when (result) {
        is DailyTimeInRangeResult.Percentage -> {
            ListElement.Stat.Link(
                type = StatType.TIR_DAILY,
                icon = Icon(
                    iconRes = R.drawable.ic_tir,
                    tint = resourceProvider.getColor(com.meldalio.logbook.ui.component.logentrylist.R.color.log_entry_bg_green),
                ),
                title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.tirCardTitle),
                mainValue = hbA1cFormatter.formatRawPercentage(result.percentage * PERCENTAGE_FACTOR),
                desc = hbA1cFormatter.formatUnit(HbA1cUnit.PERCENT),
                clickPayload = StatClickPayload.TimeInRangeDaily(result),
                contentDescription = "Click to open the Time in Range Graph"
            )
        }

        is DailyTimeInRangeResult.Empty -> {
            // An Empty result still produces a clickable tile showing "-", and its click payload
            // wraps the Empty result so the graph can still be opened.
            ListElement.Stat.Link(
                type = StatType.TIR_DAILY,
                icon = Icon(
                    iconRes = R.drawable.ic_tir,
                    tint = resourceProvider.getColor(com.meldalio.logbook.ui.component.logentrylist.R.color.log_entry_bg_green),
                ),
                title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.tirCardTitle),
                mainValue = "-",
                desc = hbA1cFormatter.formatUnit(HbA1cUnit.PERCENT),
                clickPayload = StatClickPayload.TimeInRangeDaily(result),
                contentDescription = "Click to open the Time in Range Graph"
            )
        }
    }

    companion object {
        /**
         * Converts the provider's fractional value to a percent, for example 0.5 * 100 = 50.
         */
        private const val PERCENTAGE_FACTOR = 100
    }
}
