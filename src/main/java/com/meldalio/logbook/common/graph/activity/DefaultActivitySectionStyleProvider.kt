/*
 * Supplies fixed activity styles: a vertical gradient band with corner radii converted from 2 dp
 * to pixels, and a 4 dp butt-capped line in the primary color.
 */
package com.meldalio.logbook.common.graph.activity

import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.getAsY
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep
import com.meldalio.ui.components.graph.api.style.LineCap
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.TherapyGraph

class DefaultActivitySectionStyleProvider(
    pixelConverter: PixelConverter
) : ActivitySectionStyleProvider {

    private companion object {
        const val NO_STEEPNESS = 0f

        /**
         * This is the fraction of the Y axis height, measured down from the top, at which the
         * band's second gradient step ends.
         */
        const val FADE_END_FRACTION_FROM_TOP = 0.4

        val SECTION_ROUNDED_CORNERS_DP = Dp(2f)
    }

    /**
     * This must stay declared above activityIndicatorStyle, because initializers run top to bottom
     * and that initializer reads primaryColor.
     */
    override val activityIndicatorColors =
        ActivitySectionStyleProvider.IndicatorColors(
            primaryColor = R.color.myactivitydark,
            secondaryColor = com.meldalio.logbook.common.graph.R.color.myactivitydark_20
        )

    /**
     * The first gradient step sits only at the axis top, using the _20 color. The second runs from
     * the axis minimum up to the fade end, using the _0 color.
     */
    override val activitySectionStyle = SectionStyle(
        coloring = Coloring.Gradient(
            zIndex = 0f,
            gradientOrientation = Orientation.VERTICAL,
            gradientSteps = listOf(
                GradientStep(
                    startValue = TherapyGraph.Y_AXIS.max,
                    endValue = TherapyGraph.Y_AXIS.max,
                    color = com.meldalio.logbook.common.graph.R.color.myactivitydark_20
                ),
                GradientStep(
                    startValue = TherapyGraph.Y_AXIS.min,
                    endValue = getFadeEndCoordinate(),
                    color = com.meldalio.logbook.common.graph.R.color.myactivitydark_0
                )
            )
        ),
        horizontalRadius = pixelConverter.convertDpToPixel(SECTION_ROUNDED_CORNERS_DP),
        verticalRadius = pixelConverter.convertDpToPixel(SECTION_ROUNDED_CORNERS_DP)
    )

    override val activityIndicatorStyle = LineStyle(
        thickness = 4.dp,
        coloring = Coloring.Color(activityIndicatorColors.primaryColor),
        lineCap = LineCap.BUTT
    )

    /**
     * If the axis ran from 0 to 400, the distance would be 400 and 0.4 of it is 160. The fade
     * would then end at y = 240, which is 40% down from the top.
     */
    private fun getFadeEndCoordinate(): Coordinate {
        val startCoordinate = TherapyGraph.Y_AXIS.max
        val relativeEndDistance = startCoordinate - TherapyGraph.Y_AXIS.min
        val absoluteEndDistance = relativeEndDistance * FADE_END_FRACTION_FROM_TOP

        return (startCoordinate - absoluteEndDistance).getAsY()
    }
}
