/*
 * Builds the daily time-in-range stat tile for the log entry list as a flow, or emits only null
 * when the feature flag is off. invoke checks the flag and then maps each result from
 * DailyTimeInRangeProvider through getDailyTimeInRangeStat. An initial null is emitted before any
 * result. Both result cases produce the same tile type, icon, title, unit subtitle and payload,
 * and they differ only in the displayed value.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats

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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class GetTimeInRangeStatUseCase @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val dailyTimeInRangeProvider: DailyTimeInRangeProvider,
    private val resourceProvider: ResourceProvider,
    private val hbA1cFormatter: HbA1cFormatter,
) {

    operator fun invoke(): Flow<ListElement.Stat.Link?> {
        // The flag is read once, when invoke is called, so changing it later does not alter a flow
        // that was already returned.
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.TIME_IN_RANGE_DAILY)) {
            dailyTimeInRangeProvider.dailyTimeInRangeFlow()
                .map { getDailyTimeInRangeStat(it) }
                .onStart { emit(null) }
        } else {
            // With the feature off, the flow emits a single null and then completes, so the tile
            // is left out of the list.
            flowOf(null)
        }
    }

    /**
     * The result is stored in the payload in both branches, so a click carries the same data that
     * produced the tile.
     */
    internal fun getDailyTimeInRangeStat(result: DailyTimeInRangeResult): ListElement.Stat.Link {
        return when (result) {
            is DailyTimeInRangeResult.Empty -> {
                // Empty shows "-" as its value but keeps the percent unit as its subtitle, so the
                // tile keeps its layout.
                ListElement.Stat.Link(
                    type = StatType.TIR_DAILY,
                    icon = Icon(
                        resId = R.drawable.ic_tir,
                        color = resourceProvider.getColor(com.meldalio.logbook.ui.component.logentrylist.R.color.log_entry_bg_green)
                    ),
                    title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.tirCardTitle),
                    value = "-",
                    subtitle = hbA1cFormatter.formatUnit(HbA1cUnit.PERCENT),
                    payload = StatClickPayload.TimeInRangeDaily(result),
                    testTag = "Click to open the Time in Range Graph",
                )
            }
            is DailyTimeInRangeResult.Percentage -> {
                // result.percentage is scaled by PERCENTAGE_FACTOR before formatting. For example,
                // 0.73 is passed to formatRawPercentage as 73.
                ListElement.Stat.Link(
                    type = StatType.TIR_DAILY,
                    icon = Icon(
                        resId = R.drawable.ic_tir,
                        color = resourceProvider.getColor(com.meldalio.logbook.ui.component.logentrylist.R.color.log_entry_bg_green)
                    ),
                    title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.tirCardTitle),
                    value = hbA1cFormatter.formatRawPercentage(result.percentage * PERCENTAGE_FACTOR),
                    subtitle = hbA1cFormatter.formatUnit(HbA1cUnit.PERCENT),
                    payload = StatClickPayload.TimeInRangeDaily(result),
                    testTag = "Click to open the Time in Range Graph",
                )
            }
        }
    }

    companion object {
        private const val PERCENTAGE_FACTOR = 100
    }
}
