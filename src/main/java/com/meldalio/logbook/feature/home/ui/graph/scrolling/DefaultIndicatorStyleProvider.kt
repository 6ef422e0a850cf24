/*
 * Supplies the drawing styles of the scroll indicator for a glucose concentration zone. The dot is
 * an icon chosen by one mapper and drawn at a fixed 10 dp size, and the line is 1 dp wide in a
 * color chosen by another mapper. Lines for unknown values keep the same width but use one fixed
 * color resource.
 */
package com.meldalio.logbook.feature.home.ui.graph.scrolling

import com.meldalio.logbook.common.graph.style.GlucoseZoneToIndicatorLineColorMapper
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.IndicatorStyleProvider
import com.meldalio.logbook.feature.home.ui.graph.GlucoseZoneToIndicatorDotMapper
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.graph.api.style.ScatterStyle
import com.meldalio.ui.components.graph.api.style.Shape

class DefaultIndicatorStyleProvider(
    private val glucoseZoneToIndicatorLineColorMapper: GlucoseZoneToIndicatorLineColorMapper,
    private val glucoseZoneToIndicatorDotMapper: GlucoseZoneToIndicatorDotMapper
) : IndicatorStyleProvider {

    /**
     * Only the icon varies by zone; the dot size is the same for every zone.
     */
    override fun getIndicatorDotStyle(glucoseZone: GlucoseConcentrationZone) =
        glucoseZoneToIndicatorDotMapper.getDot(glucoseZone).let { default ->
            ScatterStyle(
                DOT_SIZE,
                Shape.Icon(default),
            )
        }

    override fun getIndicatorLineStyle(glucoseZone: GlucoseConcentrationZone) =
        LineStyle(
            strokeWidth = LINE_WIDTH,
            coloring = Coloring.Color(glucoseZoneToIndicatorLineColorMapper.getColor(glucoseZone)),
        )

    /**
     * Unlike the zone line, this line takes no zone, so its color never changes.
     */
    override fun getUnknownValueLineStyle() = LineStyle(
        strokeWidth = LINE_WIDTH,
        coloring = Coloring.Color(R.color.mytwilight)
    )

    companion object {
        // Shared by both line styles, so lines for known and unknown values are drawn at the same
        // width.
        private val LINE_WIDTH = 1.dp
        private val DOT_SIZE = 10.dp
    }
}
