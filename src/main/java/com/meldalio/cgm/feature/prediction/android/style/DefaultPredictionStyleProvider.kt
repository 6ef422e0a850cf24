/*
 * Builds the graph styles for glucose predictions from the user's CGM settings and the dark-mode
 * flag. getLineStyle and getBarStyle each copy a shared base LineStyle and fill its gradient with
 * five zone bands from getGradientColoring. The line uses the Base color palette and the bars use
 * the Background palette. getScatterStyle takes its color from getColorForZone, which uses the
 * same Base palette, so points match the line. No state is kept between calls, so the methods can
 * be called in any order.
 */
package com.meldalio.cgm.feature.prediction.android.style

import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.common.measurementext.GlucoseConcentrationColors
import com.meldalio.cgm.common.measurementext.toColorRes
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.feature.prediction.api.PredictionStyleProvider
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.style.GradientStep
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.graph.api.style.ScatterStyle
import com.meldalio.ui.components.graph.api.style.Shape
import com.meldalio.ui.components.therapygraph.coordinate.asY

class DefaultPredictionStyleProvider : PredictionStyleProvider {

    /**
     * The 0.015f steepness is set only for the curve; the bars keep the steepness of
     * BASE_ZONE_COLORING.
     */
    override fun getLineStyle(
        cgmSettings: CgmSettings,
        isDarkMode: Boolean,
    ): LineStyle {
        val glucoseConcentrationLineColors = getGlucoseConcentrationLineColors(isDarkMode)
        return CGM_CURVE_BASE_GRADIENT_LINE.copy(
            coloring = BASE_ZONE_COLORING.copy(
                steepness = 0.015f,
                steps = getGradientColoring(cgmSettings) { zone ->
                    zone.toColorRes(glucoseConcentrationLineColors)
                }
            )
        )
    }

    /**
     * Only the coloring of the base bar style is replaced; its 6 dp width and linear drawing mode
     * stay as they are.
     */
    override fun getBarStyle(
        cgmSettings: CgmSettings,
        isDarkMode: Boolean,
    ): LineStyle {
        val glucoseConcentrationBackgroundColors = getGlucoseConcentrationBackgroundColors(isDarkMode)
        return PREDICTION_BARS_BASE_GRADIENT_LINE.copy(
            coloring = BASE_ZONE_COLORING.copy(
                steps = getGradientColoring(cgmSettings) { zone ->
                    zone.toColorRes(glucoseConcentrationBackgroundColors)
                }
            )
        )
    }

    override fun getScatterStyle(
        zone: GlucoseConcentrationZone,
        isDarkMode: Boolean,
    ) = ScatterStyle(
        // size is the diameter: a 6 dp radius.
        size = 12.dp,
        shape = Shape.Circle(getColorForZone(zone, isDarkMode))
    )

    /**
     * Returns a color resource id from the Base palette, the same palette the prediction line
     * uses.
     */
    override fun getColorForZone(
        zone: GlucoseConcentrationZone,
        isDarkMode: Boolean,
    ): Int = zone.toColorRes(getGlucoseConcentrationLineColors(isDarkMode))

    /**
     * The icon is tinted only in dark mode; in light mode the tint is null.
     */
    override fun getOutOfBoundsArrowStyle(
        isDarkMode: Boolean,
    ) = ScatterStyle(10.dp, Shape.Icon(
        drawableRes = R.drawable.cgm_ic_indicator_upper_bound,
        tintColorRes = if (isDarkMode) com.meldalio.resources.colors.R.color.mycarrotdark else null
    ))

    /**
     * Builds five bands from top to bottom, and each band's lower edge is the next band's upper
     * edge. For example, with a targetRange of 70..180 and a hypoHyperRange of 54..250, the bands
     * are 250..MAX HYPER, 180..250 ABOVE_TARGET, 70..180 IN_TARGET_RANGE, 54..70 BELOW_TARGET and
     * 0..54 HYPO. The bands meet without gaps or overlaps only when targetRange lies inside
     * hypoHyperRange.
     */
    private fun getGradientColoring(
        settings: CgmSettings,
        colorForZone: (zone: GlucoseConcentrationZone) -> Int,
    ): List<GradientStep> = listOf(
        GradientStep(
            fromCoordinate = settings.hypoHyperRange.endInclusive.asY,
            toCoordinate = Double.MAX_VALUE.asY,
            colorRes = colorForZone(GlucoseConcentrationZone.HYPER)
        ),
        GradientStep(
            fromCoordinate = settings.targetRange.endInclusive.asY,
            toCoordinate = settings.hypoHyperRange.endInclusive.asY,
            colorRes = colorForZone(GlucoseConcentrationZone.ABOVE_TARGET)
        ),
        GradientStep(
            fromCoordinate = settings.targetRange.start.asY,
            toCoordinate = settings.targetRange.endInclusive.asY,
            colorRes = colorForZone(GlucoseConcentrationZone.IN_TARGET_RANGE)
        ),
        GradientStep(
            fromCoordinate = settings.hypoHyperRange.start.asY,
            toCoordinate = settings.targetRange.start.asY,
            colorRes = colorForZone(GlucoseConcentrationZone.BELOW_TARGET)
        ),
        GradientStep(
            fromCoordinate = 0.asY,
            toCoordinate = settings.hypoHyperRange.start.asY,
            colorRes = colorForZone(GlucoseConcentrationZone.HYPO)
        ),
    )

    /**
     * The Base palette drives the line, the scatter points and getColorForZone.
     */
    private fun getGlucoseConcentrationLineColors(
        isDarkMode: Boolean,
    ) = if (isDarkMode) GlucoseConcentrationColors.Base.Dark else GlucoseConcentrationColors.Base.Light

    /**
     * The Background palette is used only by getBarStyle.
     */
    private fun getGlucoseConcentrationBackgroundColors(
        isDarkMode: Boolean,
    ) = if (isDarkMode) GlucoseConcentrationColors.Background.Dark else GlucoseConcentrationColors.Background.Light

}
