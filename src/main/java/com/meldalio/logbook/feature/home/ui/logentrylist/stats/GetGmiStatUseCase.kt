/*
 * Produces a stream of the GMI stat shown in the log entry list, or null when the GMI feature is
 * off. The enabled-feature flag picks between the GMI result stream, mapped through getGmiStat,
 * and a single null.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats

import com.meldalio.cgm.feature.gmi.GmiUnit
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
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class GetGmiStatUseCase @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val gmiProvider: GmiProvider,
    private val resourceProvider: ResourceProvider,
    private val gmiUnitFormatter: GmiUnitFormatter,
) {

    /**
     * Built once at construction from the provider's locale and reused for every formatted value.
     */
    private val numberFormat: NumberFormat = resourceProvider.locale.getNumberFormat(0, 2)

    operator fun invoke(): Flow<ListElement.Stat?> {
        // The onStart placeholder lets the tile appear with "-" as soon as the feature turns on,
        // before the provider's first result arrives.
        val gmiResultFlow = gmiProvider.gmiFlow()
            .map { result -> getGmiStat(result) }
            .onStart { emit(getGmiStat(GmiResult.Empty)) }
        // The stat is hidden (null) while the GMI feature is not enabled.
        return enabledFeatureProvider.enabledFeatures
            .map { it.contains(EnabledFeature.GMI) }
            .distinctUntilChanged()
            .transformLatest {
                // transformLatest cancels the running inner collection whenever the flag changes,
                // and distinctUntilChanged above keeps repeated true values from restarting the
                // GMI stream.
                if (it) {
                    emitAll(gmiResultFlow)
                } else {
                    emitAll(flowOf(null))
                }
            }
            .onStart { emit(null) }
    }

    /**
     * Only a Percentage result gets a number; any other result shows "-". The raw result still
     * goes into the click payload, including Empty.
     */
    private fun getGmiStat(result: GmiResult) = ListElement.Stat.Link(
        type = StatType.GMI,
        icon = Icon(
            iconRes = R.drawable.ic_gmi,
            color = resourceProvider.getColor(com.meldalio.logbook.ui.component.logentrylist.R.color.log_entry_bg_green),
        ),
        title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.gmiTitle),
        value = when (result) {
            is GmiResult.Percentage -> numberFormat.format(result.percentage)
            else -> "-"
        },
        unit = gmiUnitFormatter.format(GmiUnit.PERCENT),
        payload = StatClickPayload.Gmi(result),
        description = "",
    )
}
