/*
 * Supplies the statistics graph with a target-range section built from the stored therapy target
 * range and display unit, with its label placed at the end and above.
 */
package com.meldalio.logbook.feature.statistics.graph

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.plus
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection

class ProvideStatsTargetRangeUseCase(
    private val therapyPreferences: GlucoseConcentrationMeasurementStore,
    private val glucoseConcentrationLimitLineProvider: GlucoseConcentrationLimitLineProvider,
) {
    /**
     * Reads both preference values on every call, so a changed target range or unit takes effect
     * the next time the section is requested.
     */
    operator fun invoke(): TargetRangeSection {
        return glucoseConcentrationLimitLineProvider.provideTargetRange(
            glucoseConcentrationRange = therapyPreferences.therapyTargetRange,
            glucoseConcentrationUnit = therapyPreferences.therapyDisplayUnit,
            labelPosition = LabelPosition.POSITION_END + LabelPosition.POSITION_ABOVE,
        )
    }
}
