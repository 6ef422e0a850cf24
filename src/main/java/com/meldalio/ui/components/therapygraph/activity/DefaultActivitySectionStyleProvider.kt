/*
 * Supplies the fixed styling for activity sections on the therapy graph: the indicator colors, a
 * vertical gradient fill for the section area, and the line style for the indicator. All three
 * properties are built once, when the object is constructed. The pixel converter is used only to
 * turn the corner radius into pixels. The indicator style reads activityIndicatorColors while it
 * is being initialized, and Kotlin runs property initializers in declaration order, so the colors
 * must stay declared above the style.
 */
package com.meldalio.ui.components.therapygraph.activity

import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.GradientStep
import com.meldalio.ui.components.graph.api.style.LineCap
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.TherapyGraph

internal class DefaultActivitySectionStyleProvider(
    pixelConverter: PixelConverter,
) : ActivitySectionStyleProvider {

    override val activityIndicatorColors = ActivitySectionStyleProvider.IndicatorColors(
        primaryColor = R.color.myactivitydark,
        secondaryColor = com.meldalio.ui.components.therapygraph.R.color.myactivitydark_20,
    )

    /**
     * The gradient has two steps: one pinned at the top of the y axis with the _20 color, and one
     * from the bottom of the axis with the _0 color, whose second coordinate is the fade end from
     * getFadeEndCoordinate.
     */
    override val activitySectionStyle = SectionStyle(
        coloring = Coloring.Gradient(
            steepness = NO_STEEPNESS,
            steps = listOf(
                GradientStep(
                    TherapyGraph.Y_AXIS.max,
                    TherapyGraph.Y_AXIS.max,
                    com.meldalio.ui.components.therapygraph.R.color.myactivitydark_20
                ),
                GradientStep(
                    TherapyGraph.Y_AXIS.min,
                    getFadeEndCoordinate(),
                    com.meldalio.ui.components.therapygraph.R.color.myactivitydark_0
                )
            ),
            orientation = Orientation.VERTICAL
        ),
        roundedCornersX = pixelConverter.convertDpToPixel(SECTION_ROUNDED_CORNERS_DP.dp).value,
        roundedCornersY = pixelConverter.convertDpToPixel(SECTION_ROUNDED_CORNERS_DP.dp).value,
    )

    /**
     * The stroke color is taken from activityIndicatorColors, so the line and the indicator colors
     * stay in sync.
     */
    override val activityIndicatorStyle = LineStyle(
        strokeWidth = 4.dp,
        coloring = Coloring.Color(activityIndicatorColors.primaryColor),
        lineCap = LineCap.BUTT
    )

    private companion object {
        // Passed as the gradient's steepness; a zero value is used as-is by Coloring.Gradient.
        private const val NO_STEEPNESS = 0f
        private const val FADE_END_FRACTION_FROM_TOP = 0.4
        private const val SECTION_ROUNDED_CORNERS_DP = 2
    }

    // The gradient fades out at this fraction of the y axis, measured from the top.
    private fun getFadeEndCoordinate(): Coordinate {
        val yMax = TherapyGraph.Y_AXIS.max.value
        // For an axis from 0 to 400, this gives 400 - 400 * 0.4 = 240, which lies 40 percent of
        // the axis height below the top.
        return (yMax - (yMax - TherapyGraph.Y_AXIS.min.value) * FADE_END_FRACTION_FROM_TOP).asY
    }
}
