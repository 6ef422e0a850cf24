/*
 * Builds a horizontal section layer that shades the band between the start and inclusive end of a
 * glucose target range, each mapped to a y coordinate, with a brand color fill by default.
 */
package com.meldalio.ui.components.therapygraph

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.colors.R
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.SectionCoordinate
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.therapygraph.coordinate.asY

class ProvideTargetRangeSectionUseCase {

    /**
     * The layer always holds exactly one section, and the range bounds are passed through in the
     * order the range stores them.
     */
    operator fun invoke(
        targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        targetRangeStyle: SectionStyle = SectionStyle(R.color.mybrand_90)
    ) = SectionLayer(
        orientation = Orientation.HORIZONTAL,
        points = listOf(
            SectionCoordinate(
                start = targetRange.start.asY,
                end = targetRange.endInclusive.asY
            )
        ),
        style = targetRangeStyle
    )
}
