/*
 * Builds the graph's limit-line layers and target-range section from the therapy settings in the
 * glucose measurement store, passing the work to the injected
 * GlucoseConcentrationLimitLineProvider. The class keeps no state of its own. Each method reads
 * the store again when it is called, so the result follows the store's current range, target range
 * and display unit. The methods do not depend on each other and can be called in any order.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection

class LimitLineProvider(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val limitLineProvider: GlucoseConcentrationLimitLineProvider,
) {

    /**
     * Passes only the two ends of the therapy range, lower first and upper second, so the result
     * has one line for each bound of that range.
     */
    fun provideHypoHyperLines(): LimitLineLayer {
        val therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> =
            glucoseConcentrationMeasurementStore.therapyRange

        return limitLineProvider.provideDefaultLimitLines(
            arrayOf(therapyRange.start, therapyRange.endInclusive),
            glucoseConcentrationMeasurementStore.therapyDisplayUnit,
            1f,
        )
    }

    /**
     * Unlike the other two methods, this one takes no values from the store except the display
     * unit, and passes the given coordinate space through unchanged.
     */
    fun provideMinMaxLabels(graphSpace: CoordinateSpace): LimitLineLayer {
        return limitLineProvider.provideMinMaxLabels(graphSpace, glucoseConcentrationMeasurementStore.therapyDisplayUnit, 1f)
    }

    /**
     * Uses the therapy target range, which is a separate store value from the therapy range used
     * for the limit lines.
     */
    fun provideTargetRange(): TargetRangeSection {
        return limitLineProvider.provideTargetRange(
            glucoseConcentrationMeasurementStore.therapyTargetRange,
            glucoseConcentrationMeasurementStore.therapyDisplayUnit,
            -1f,
        )
    }
}
