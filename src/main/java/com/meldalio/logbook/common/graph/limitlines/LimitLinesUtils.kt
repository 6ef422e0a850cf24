/*
 * Turns a glucose concentration into a fixed limit-line coordinate at that concentration's Y
 * position, labelled with the value text from the user formatter. By default the label sits at the
 * end of the line and above it. Either side of the position can be overridden.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLabel
import com.meldalio.ui.components.graph.api.layer.plus
import com.meldalio.ui.components.therapygraph.coordinate.asY

fun GlucoseConcentration.toLimitLineCoordinate(
    glucoseConcentrationUserFormatter: GlucoseConcentrationUserFormatter,
    horizontalLabelPosition: LabelPosition = LabelPosition.POSITION_END,
    verticalLabelPosition: LabelPosition = LabelPosition.POSITION_ABOVE,
): LimitLineCoordinates {
    // The label text is formatted once and shown for every position
    val formattedValue = glucoseConcentrationUserFormatter.formatValueOnly(this)
    // The two label positions are joined with the imported plus operator into a single position,
    // and the text lambda returns the captured string without calling the formatter again.
    return LimitLineCoordinates.Fixed(
        coordinate = this.asY,
        label = LimitLineLabel(
            position = horizontalLabelPosition + verticalLabelPosition,
            text = { formattedValue }
        )
    )
}
