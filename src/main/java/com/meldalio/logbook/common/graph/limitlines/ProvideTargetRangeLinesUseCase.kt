/*
 * Builds the graph layers that mark the therapy target glucose range: two horizontal limit lines
 * at the range's lower and upper bounds, plus a section layer with no sections that carries the
 * target section style. invoke reads the range from GlucoseConcentrationMeasurementStore and
 * formats each bound as a label. It then compares the range's height on the Y axis with the height
 * a label needs, which comes from the label font size, the graph ratios and a margin factor. The
 * lower line's label appears only when the range is taller than that label height.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.pixelsToYCoordinate
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLabel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.plus
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.coordinate.getAsY
import javax.inject.Inject
import com.meldalio.ui.components.graph.api.entity.getAsY

open class ProvideTargetRangeLinesUseCase @Inject constructor(
	private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
	private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
	private val verifiedGlucoseConcentrationFormatter: VerifiedGlucoseConcentrationFormatter,
	private val styleProvider: LimitLineStyleProvider,
	private val pixelConverter: PixelConverter,
	private val textSizeProvider: TextSizeProvider,
) {

	/**
	 * When graphRatios is null, the needed label height is 0, so the lower label shows whenever
	 * the upper bound lies above the lower one.
	 */
	operator fun invoke(
		graphRatios: GraphRatios?,
		therapyConfiguration: TherapyConfiguration = TherapyConfiguration.BGM,
	): Pair<LimitLineLayer, SectionLayer> {
		val therapyTargetRangeMgDl = glucoseConcentrationMeasurementStore.getTherapyTargetRange()
		val formatter = GlucoseConcentrationUserFormatter(
			glucoseConcentrationFormatter,
			verifiedGlucoseConcentrationFormatter,
			glucoseConcentrationMeasurementStore
		)
		// no need to show 2 labels if there is not enough space between the lower and the upper limit
		// if there is not enough space skip the label of the lower limit
		val alignToAbove = LabelPosition.POSITION_ABOVE
		val targetLimitLines = listOf(
			therapyTargetRangeMgDl.start.toLimitLine(
				formatter,
				verticalLabelPosition = alignToAbove,
				showLabel = therapyTargetRangeMgDl.getYDifference() > getYHeightOfLabelWithMargins(graphRatios)
			),
			therapyTargetRangeMgDl.endInclusive.toLimitLine(
				formatter,
				verticalLabelPosition = alignToAbove
			)
		)
		// The first element holds the two target lines; the second holds only the section style.
		// CGM configurations mirror the label positions and BGM does not.
		return LimitLineLayer(
			Orientation.HORIZONTAL,
			targetLimitLines,
			style = getTargetLinesStyle(therapyConfiguration),
			labelTextStyle = styleProvider.getLimitLabelStyle(),
			ySharedAxisOffset = 1.1f,
			renderOptions = LabelRenderOptions(
				mirrorPositions = therapyConfiguration is TherapyConfiguration.CGM,
			)
		) to SectionLayer(
			Orientation.HORIZONTAL,
			emptyList(),
			style = styleProvider.getTargetSectionStyle(),
		)
	}

	/**
	 * The label text is formatted once here, and the lambda returns that captured string. When
	 * showLabel is false, the line keeps its position but carries no text.
	 */
	private fun GlucoseConcentration.toLimitLine(
		formatter: GlucoseConcentrationUserFormatter,
		horizontalLabelPosition: LabelPosition = LabelPosition.POSITION_END,
		verticalLabelPosition: LabelPosition = LabelPosition.POSITION_ABOVE,
		showLabel: Boolean = true,
	): LimitLineCoordinates {
		val label = if (showLabel) {
			formatter.formatValueOnly(this)
		} else ""
		// Adding the horizontal and vertical positions combines them into one placement, which by
		// default is at the end and above the line.
		return LimitLineCoordinates.Fixed(
			yPosition = this.getAsY(),
			label = LimitLineLabel(
				position = horizontalLabelPosition + verticalLabelPosition,
				label = { label },
			)
		)
	}

	private fun getTargetLinesStyle(therapyConfiguration: TherapyConfiguration): LineStyle =
		when (therapyConfiguration) {
			TherapyConfiguration.BGM -> styleProvider.getBgmGlucoseLimitLineStyle()
			is TherapyConfiguration.CGM -> styleProvider.getBgmGlucoseLimitLineStyle()
		}

	/**
	 * Subtracts the bounds as glucose concentrations first, then converts the difference into a Y
	 * coordinate so it can be compared directly with the label height.
	 */
	private fun MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>.getYDifference(): Coordinate {
		val difference = endInclusive - start
		return difference.getAsY()
	}

	/**
	 * Converts the font size from sp to pixels, then to a Y-axis distance using the graph ratios,
	 * then scales it by graphLabelMarginFactor to leave room around the text.
	 */
	private fun getYHeightOfLabelWithMargins(graphRatios: GraphRatios?): Coordinate {
		return if (graphRatios == null) {
			0.getAsY()
		} else {
			pixelConverter.convertSpToPixel(styleProvider.getLimitLabelStyle().fontSize)
				.pixelsToYCoordinate(graphRatios) * textSizeProvider.graphLabelMarginFactor
		}
	}
}
