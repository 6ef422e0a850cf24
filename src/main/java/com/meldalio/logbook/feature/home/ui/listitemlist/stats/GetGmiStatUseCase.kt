/*
 * Produces a flow of the GMI stat list element, or null when the GMI feature is off. The
 * provider's GMI results become link stats through getGmiStat, preceded by an empty-result
 * placeholder. That flow only runs while the enabled-feature list contains GMI. numberFormat is
 * built once from the resource locale and shared by every value shown.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist.stats

import com.meldalio.cgm.common.gmi.result.GmiUnit
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.gmi.GmiProvider
import com.meldalio.logbook.common.gmi.GmiResult
import com.meldalio.logbook.common.gmi.GmiUnitFormatter
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.ui.component.logentrylist.Icon
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.StatClickPayload
import com.meldalio.logbook.ui.component.logentrylist.StatType
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.text.NumberFormat
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.ui.component.logentrylist.R as LogEntryListR

internal class GetGmiStatUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val gmiProvider: GmiProvider,
    private val resourceProvider: ResourceProvider,
    private val gmiUnitFormatter: GmiUnitFormatter,
) {

    private val numberFormat: NumberFormat = getNumberFormat(
        resourceProvider.locale,
        0,
        2,
    )

    /**
     * Only a Percentage result shows a number; any other result, Empty included, shows "-" but is
     * still passed whole into the click payload.
     */
    private fun getGmiStat(result: GmiResult) = ListElement.Stat.Link(
        StatType.GMI,
        Icon(
            R.drawable.ic_gmi,
            resourceProvider.getColor(LogEntryListR.color.log_entry_bg_green),
        ),
        resourceProvider.getString(StringsR.string.gmiTitle),
        if (result is GmiResult.Percentage) numberFormat.format(result.percentage) else "-",
        gmiUnitFormatter.format(GmiUnit.PERCENT),
        StatClickPayload.Gmi(result),
        "",
    )

    /**
     * distinctUntilChanged keeps repeated feature lists with the same GMI flag from restarting the
     * GMI flow through flatMapLatest, which would otherwise emit the Empty placeholder again.
     * Turning the flag off cancels that flow and emits null. The leading null means collectors
     * show no stat until GMI is known to be enabled.
     */
    operator fun invoke() =
        gmiProvider.gmiFlow()
            .map { getGmiStat(it) }
            .onStart { emit(getGmiStat(GmiResult.Empty)) }
            .let { gmiFlow ->
                enabledFeatureProvider.getEnabledFeatures()
                    .map { enabledFeatures ->
                        enabledFeatures.contains(EnabledFeature.GMI)
                    }
                    .distinctUntilChanged()
                    .flatMapLatest { gmiEnabled -> if (gmiEnabled) gmiFlow else flowOf(null) }
                    .onStart<ListElement.Stat.Link?> { emit(null) }
            }
}
