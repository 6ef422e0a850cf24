/*
 * Builds a horizontal gradient that paints the selected day's glucose pattern events in the
 * pattern color and the rest of the graph in the outside-pattern color. Event times are shifted
 * against the raw data's query range start so they match graph x positions. Days with no matching
 * occurrence get one flat color.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.cgm.common.pattern.api.PatternType
import com.meldalio.cgm.feature.pattern.android.MapPatternToColorUseCase
import com.meldalio.cgm.feature.pattern.android.PatternColor
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternEvent
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence
import com.meldalio.cgm.feature.pattern.android.detail.data.RawCgmData
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep
import java.time.LocalDate

/**
 * Y value comes from the measurement's first channel, converted to Double.
 */
internal val SafeMeasurement.Valid<SafeGlucoseConcentration>.asY
    get() = safeValue.value.channel1.toDouble().asY

fun PatternColor.Variable.toGraphColoring(
    selectedDay: LocalDate,
    pattern: Pattern,
    rawCgmData: RawCgmData,
): Coloring {
    require(pattern.type == PatternType.GLUCOSE) { "Variable Pattern is only supported for glucose patterns" }

    val glucoseOccurrences = pattern.occurrences.filterIsInstance<PatternOccurrence.Glucose>()
    // A pattern with no glucose occurrences throws here instead of falling back to the flat color
    // below.
    require(glucoseOccurrences.isNotEmpty()) { "Occurrences should never be empty, a pattern needs to have occurrences." }
    // If several occurrences share the selected day, only the first is used.
    val occurrence = glucoseOccurrences.firstOrNull { it.date == selectedDay }

    if (occurrence == null) {
        return Coloring.Color(MapPatternToColorUseCase.OUTSIDE_PATTERN_COLOR)
    }

    val colorsFinal = mutableListOf<GradientStep>()
    val rangeStart = rawCgmData.queryRange.start
    // Each event's start and end lose the range start's epoch seconds, so they count from the
    // query range start.
    val normalizedEvents = occurrence.events.map {
        PatternEvent(
            start = it.start.normalize(rangeStart),
            end = it.end.normalize(rangeStart),
        )
    }

    var start = 0.asX
    // Steps follow the events' list order, so events 2–3 and 5–6 give outside 0–2, colored 2–3,
    // outside 3–5 and colored 5–6.
    normalizedEvents.forEach { patternEvent ->
        colorsFinal.add(
            GradientStep(
                startX = start,
                endX = patternEvent.start.asX,
                startColor = MapPatternToColorUseCase.OUTSIDE_PATTERN_COLOR,
            ),
        )
        colorsFinal.add(
            GradientStep(
                startX = patternEvent.start.asX,
                endX = patternEvent.end.asX,
                startColor = patternColor,
            ),
        )
        // The next outside step begins where this event ended.
        start = patternEvent.end.asX
    }

    // The final outside step runs from the last event end to Double.MAX_VALUE, e.g. 6 onward.
    colorsFinal.add(
        GradientStep(
            startX = start,
            endX = Double.MAX_VALUE.asX,
            startColor = MapPatternToColorUseCase.OUTSIDE_PATTERN_COLOR,
        ),
    )

    return Coloring.Gradient(
        flexRatio = 0.0f,
        colorSteps = colorsFinal,
        orientation = Orientation.HORIZONTAL,
    )
}
