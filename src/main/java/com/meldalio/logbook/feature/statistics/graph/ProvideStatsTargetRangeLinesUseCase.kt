/*
 * Supplies the statistics graph with its target range lines by reusing
 * ProvideTargetRangeSectionUseCase as it stands; the subclass adds no fields or methods, so all
 * behaviour comes from the base class.
 */
package com.meldalio.logbook.feature.statistics.graph

import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.logbook.common.graph.limitlines.ProvideTargetRangeSectionUseCase
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter
import com.meldalio.logbook.common.statistics.StatsLimitLineStyleProvider
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.PixelConverter

/**
 * The six dependencies go to the base constructor unchanged and in the order it declares them, so
 * any change to that constructor's parameters must be mirrored here.
 */
class ProvideStatsTargetRangeLinesUseCase(
    therapyPreferences: GlucoseConcentrationMeasurementStore,
    glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    verifiedGlucoseConcentrationFormatter: VerifiedGlucoseConcentrationFormatter,
    styleProvider: StatsLimitLineStyleProvider,
    pixelConverter: PixelConverter,
    textSizeProvider: TextSizeProvider
) : ProvideTargetRangeSectionUseCase(
    therapyPreferences,
    glucoseConcentrationFormatter,
    verifiedGlucoseConcentrationFormatter,
    styleProvider,
    pixelConverter,
    textSizeProvider
)
