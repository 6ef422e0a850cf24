/*
 * Builds the graph's data-set styles from the current therapy configuration, the glucose store's
 * ranges, and the color and icon providers. Marker methods read the configuration on every call,
 * so styling follows a configuration change without a new instance. The CGM curve style is rebuilt
 * from the store on each read. Indicator and dashed BGM line styles are fixed at construction.
 */
package com.meldalio.logbook.common.graph.style

import com.meldalio.logbook.common.graph.marker.DimensionsProvider
import com.meldalio.logbook.common.graph.marker.MarkerIconProvider
import com.meldalio.logbook.common.graph.marker.MarkerIconType
import com.meldalio.logbook.common.graph.marker.isBG
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.DrawingMode
import com.meldalio.ui.components.graph.api.style.GradientStep
import com.meldalio.ui.components.graph.api.style.LineEffect
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.graph.api.style.ScatterStyle
import com.meldalio.ui.components.graph.api.style.Shape
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asY

class DefaultDataSetStyleProvider(
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val cgmCurveColorProvider: CgmCurveColorProvider,
    private val markerIconProvider: MarkerIconProvider,
    outOfBoundsIndicatorIconProvider: OutOfBoundsIndicatorIconProvider
) : DataSetStyleProvider {

    /**
     * The when has no else branch, so adding a TherapyConfiguration value fails compilation here,
     * and in getHighlightedMarkerStyle, until it is handled.
     */
    override fun getMarkerStyle(markerIconType: MarkerIconType): ScatterStyle {
        val currentTherapyConfiguration = therapyConfigurationProvider.currentTherapyConfiguration
        return when (currentTherapyConfiguration) {
            TherapyConfiguration.BGM -> getBgmMarkerStyle(markerIconType)
            TherapyConfiguration.CGM -> getCgmMarkerStyle(markerIconType)
        }
    }

    /**
     * CGM markers are icons looked up by type at the fixed CGM marker size. The BGM path reuses
     * this for types whose isBG is false.
     */
    private fun getCgmMarkerStyle(markerIconType: MarkerIconType): ScatterStyle {
        return ScatterStyle(
            size = DimensionsProvider.CGM_MARKER_SIZE_DP,
            shape = Shape.Icon(markerIconProvider.cgmIconRes(markerIconType))
        )
    }

    /**
     * In BGM mode, only types with isBG true become a plain colored circle at BGM size. Every
     * other type keeps the CGM icon and size, so one BGM chart can mix circles and icons.
     */
    private fun getBgmMarkerStyle(markerIconType: MarkerIconType): ScatterStyle {
        return if (markerIconType.isBG) {
            ScatterStyle(
                size = DimensionsProvider.BGM_MARKER_SIZE_DP,
                shape = Shape.Circle(markerIconProvider.bgmColor(markerIconType))
            )
        } else getCgmMarkerStyle(markerIconType)
    }

    override fun getHighlightedMarkerStyle(markerIconType: MarkerIconType): ScatterStyle {
        val currentTherapyConfiguration = therapyConfigurationProvider.currentTherapyConfiguration
        return when (currentTherapyConfiguration) {
            TherapyConfiguration.BGM -> getHighlightedBgmMarkerStyle(markerIconType)
            TherapyConfiguration.CGM -> getHighlightedCgmMarkerStyle(markerIconType)
        }
    }

    private fun getHighlightedCgmMarkerStyle(markerIconType: MarkerIconType): ScatterStyle {
        return ScatterStyle(
            size = DimensionsProvider.CGM_HIGHLIGHTED_MARKER_SIZE_DP,
            shape = Shape.Icon(markerIconProvider.highlightedCgmIconRes(markerIconType))
        )
    }

    /**
     * Unlike the normal BGM marker, the highlighted BGM marker is an icon rather than a circle.
     * Types whose isBG is false again fall back to the highlighted CGM style.
     */
    private fun getHighlightedBgmMarkerStyle(markerIconType: MarkerIconType): ScatterStyle {
        return if (markerIconType.isBG) {
            ScatterStyle(
                size = DimensionsProvider.BGM_HIGHLIGHTED_MARKER_SIZE_DP,
                shape = Shape.Icon(markerIconProvider.highlightedBgmIconRes(markerIconType))
            )
        } else getHighlightedCgmMarkerStyle(markerIconType)
    }

    /**
     * This is a getter, not a stored value. Each read builds a new LineStyle and re-reads the
     * store's ranges, so range changes appear on the next read.
     */
    override val cgmCurveStyle: LineStyle
        get() {
            return LineStyle(
                strokeWidth = 4.dp,
                coloring = Coloring.Gradient(
                    steepness = .01f,
                    steps = getGradientRanges(glucoseConcentrationMeasurementStore)
                ),
                drawingMode = DrawingMode.Curve(0.5f)
            )
        }

    // Steps with an empty range (from == to) are left out
    private fun getGradientRanges(store: GlucoseConcentrationMeasurementStore): List<GradientStep> {
        // Bounds are converted to Y coordinates with asY, and the bands stack from top to bottom.
        // For example, with a therapy range of 70..180 and a target of 100..140, the steps are
        // 180..axis max very high, 140..180 high, 100..140 in range, 70..100 low, and axis min..70
        // very low. Adjacent bands share a bound, so they leave no gap.
        val therapyRange = store.therapyRange
        val therapyTargetRange = store.therapyTargetRange

        // If the target end equals the therapy end, for example both 180, the high step is dropped
        // and the in-range band meets the very-high band directly.
        return listOf<GradientStep>(
            GradientStep(
                fromCoordinate = therapyRange.endInclusive.asY,
                toCoordinate = TherapyGraph.Y_AXIS.max,
                colorRes = cgmCurveColorProvider.veryHighColor
            ),
            GradientStep(
                fromCoordinate = therapyTargetRange.endInclusive.asY,
                toCoordinate = therapyRange.endInclusive.asY,
                colorRes = cgmCurveColorProvider.highColor
            ),
            GradientStep(
                fromCoordinate = therapyTargetRange.start.asY,
                toCoordinate = therapyTargetRange.endInclusive.asY,
                colorRes = cgmCurveColorProvider.inRangeColor
            ),
            GradientStep(
                fromCoordinate = therapyRange.start.asY,
                toCoordinate = therapyTargetRange.start.asY,
                colorRes = cgmCurveColorProvider.lowColor
            ),
            GradientStep(
                fromCoordinate = TherapyGraph.Y_AXIS.min,
                toCoordinate =  therapyRange.start.asY,
                colorRes = cgmCurveColorProvider.veryLowColor
            )
        ).filterNot { it.fromCoordinate == it.toCoordinate }
    }

    /**
     * Built once from the constructor's icon provider, which is not kept as a field. Both
     * indicators share the triangle size.
     */
    override val upperBoundIndicatorStyle =
        ScatterStyle(
            size = OutOfBoundsIndicatorProvider.TRIANGLE_SHAPE_SIZE_DP,
            shape = Shape.Icon(outOfBoundsIndicatorIconProvider.upperBound())
        )

    override val lowerBoundIndicatorStyle =
        ScatterStyle(
            size = OutOfBoundsIndicatorProvider.TRIANGLE_SHAPE_SIZE_DP,
            shape = Shape.Icon(outOfBoundsIndicatorIconProvider.lowerBound())
        )

    /**
     * A gray dashed line, the same for both therapy configurations: 3dp wide, with 1px dashes
     * separated by 25px.
     */
    override val connectedBgmLineStyle: LineStyle =
        LineStyle(
            strokeWidth = BGM_LINE_WIDTH,
            coloring = Coloring.Color(R.color.mygray_20),
            effect = LineEffect.Dashed(
                dashLength = BGM_DASH_LENGTH,
                dashDistance = BGM_DASH_DISTANCE
            )
        )
}
