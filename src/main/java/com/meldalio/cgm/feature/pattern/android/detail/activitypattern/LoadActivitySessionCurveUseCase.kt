/*
 * Loads the glucose curve around one activity occurrence as a line data set. The window comes from
 * the pattern's graph time axis, placed by windowAround at the occurrence timestamp. Measurements
 * between its bounds are read once, normalized against the window origin, and converted with the
 * pattern's curve coloring.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.feature.pattern.android.MapPatternToColorUseCase
import com.meldalio.cgm.feature.pattern.android.PatternColor
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.detail.data.RawCgmData
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase
import com.meldalio.cgm.feature.pattern.android.detail.graph.normalizeCgm
import com.meldalio.cgm.feature.pattern.android.detail.graph.windowAround
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternOccurrence
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import kotlinx.coroutines.flow.first

internal class LoadActivitySessionCurveUseCase(
    private val cgmMeasurementDataStore: CgmMeasurementDataStore,
    private val convertCgmMeasurementsToDataSet: ConvertCgmMeasurementsToDataSetUseCase,
) {
    internal suspend operator fun invoke(
        pattern: Pattern,
        activity: PatternOccurrence.Activity,
    ): LineDataSet {
        val window = pattern.graphTimeAxis.windowAround(activity.timestamp)
        // Calling first takes a single snapshot of the store, so later measurement changes do not
        // update this curve.
        val measurements = cgmMeasurementDataStore.between(window.from, window.to).first()
        // A pattern whose color is not Fixed is drawn with the fallback color, so every curve gets
        // a coloring.
        val patternColor = pattern.color as? PatternColor.Fixed
            ?: MapPatternToColorUseCase.FALLBACK_PATTERN_COLOR
        // The query range and origin passed here are the same window used to read and normalize
        // the measurements, so the converter works with matching bounds.
        return convertCgmMeasurementsToDataSet(
            RawCgmData(
                measurements.normalizeCgm(window.origin),
                queryRange = window.from..window.to,
                origin = window.origin,
            ),
            patternColor.cgmCurveColoring,
        )
    }
}
