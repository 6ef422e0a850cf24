/*
 * Builds the horizontal gradient that colors the CGM curve for a variable pattern color. It also
 * adds asY for valid glucose measurements. The gradient uses the pattern color inside each event
 * of the selected day's glucose occurrence and the outside color everywhere else. When there is no
 * occurrence on that day, a plain outside color is returned instead.
 */
@file:JvmName("ConvertCgmMeasurementsToDataSetUseCaseKt")

package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.cgm.feature.pattern.android.MapPatternToColorUseCase
import com.meldalio.cgm.feature.pattern.android.PatternColor
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternEvent
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence
import com.meldalio.cgm.feature.pattern.android.data.PatternType
import com.meldalio.cgm.feature.pattern.android.detail.data.RawCgmData
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep
import java.time.LocalDate

/**
 * Plots the concentration's channel1 value as a double.
 */
internal val SafeMeasurement.Valid<SafeGlucoseConcentration>.asY: Coordinate
    get() = safeValue.value.channel1.toDouble().asY

fun PatternColor.Variable.toGraphColoring(
    selectedDay: LocalDate,
    pattern: Pattern,
    rawCgmData: RawCgmData
): Coloring {
    // require throws IllegalArgumentException for non-glucose patterns or for patterns with no
    // glucose occurrences.
    require(pattern.type == PatternType.GLUCOSE) {
        "Variable Pattern is only supported for glucose patterns"
    }

    val glucoseOccurrences = pattern.occurrences.filterIsInstance<PatternOccurrence.Glucose>()
    require(glucoseOccurrences.isNotEmpty()) {
        "Occurrences should never be empty, a pattern needs to have occurrences."
    }

    // If several occurrences share the date, the first one wins.
    val selectedOccurrence = glucoseOccurrences.find { it.date == selectedDay }

    if (selectedOccurrence == null) {
        // No occurrence on the selected day: the whole curve uses the outside color
        return Coloring.Color(MapPatternToColorUseCase.OUTSIDE_PATTERN_COLOR)
    }

    val gradientStops = mutableListOf<GradientStep>()

    val mainOccurrenceColor = patternColor

    val start = rawCgmData.origin
    var startX = 0.asX

    // Each event's start and end are normalized against rawCgmData.origin before becoming x
    // coordinates, so they line up with the curve's axis.
    val events = selectedOccurrence.events.map {
        PatternEvent(it.start.normalize(start), it.end.normalize(start))
    }
    // Stops follow the event order. Events at x 10–20 and 40–50 give: outside 0–10, pattern 10–20,
    // outside 20–40, pattern 40–50, then outside from 50.
    for (event in events) {
        gradientStops += GradientStep(
            fromCoordinate = startX,
            toCoordinate = event.start.asX,
            colorRes = MapPatternToColorUseCase.OUTSIDE_PATTERN_COLOR
        )
        gradientStops += GradientStep(
            fromCoordinate = event.start.asX,
            toCoordinate = event.end.asX,
            colorRes = mainOccurrenceColor
        )
        startX = event.end.asX
    }
    // Ends at Double.MAX_VALUE so everything after the last event stays outside-colored.
    gradientStops += GradientStep(
        fromCoordinate = startX,
        toCoordinate = Double.MAX_VALUE.asX,
        colorRes = MapPatternToColorUseCase.OUTSIDE_PATTERN_COLOR
    )

    return Coloring.Gradient(0f, gradientStops, Orientation.HORIZONTAL)
}
