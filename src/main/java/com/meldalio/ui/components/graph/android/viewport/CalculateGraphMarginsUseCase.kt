/*
 * Works out how much room the graph must leave on each side for limit-line labels drawn outside
 * the plot area. invoke keeps only lines whose labels render outside the graph and carry a label
 * style. It then asks one helper per side for the largest label extent. Each helper measures text
 * through getAxisLabelDimension, which restyles the shared computePaint for every layer before
 * measuring it. Every side ends up as the larger of its minimum margin and the measured extent.
 */
package com.meldalio.ui.components.graph.android.viewport

import android.graphics.Paint
import android.graphics.Typeface
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.Px
import com.meldalio.ui.components.graph.android.rendering.applyTextStyle
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.style.LabelStyle
import kotlin.math.max

internal class CalculateGraphMarginsUseCase(
    private val pixelConverter: PixelConverter,
) {

    internal operator fun invoke(
        limitLines: Collection<LimitLineLayer>,
        minimumGraphMargins: GraphMargins,
        typeface: Typeface,
    ): GraphMargins {

        // The labelStyle check here is what makes the !! in getAxisLabelDimension hold, because
        // every helper only receives lines from this filtered list.
        val outsideLimitLines = limitLines
            .filter { it.labelRenderOptions.renderOutSideGraph && it.labelStyle != null }

        val bottomMargin = getBottomMargin(outsideLimitLines, typeface, minimumGraphMargins.bottomMargin)
        val startMargin = getStartMargin(outsideLimitLines, typeface, minimumGraphMargins.startMargin)
        val endMargin = getEndMargin(outsideLimitLines, typeface, minimumGraphMargins.endMargin)
        val topMargin = getTopMargin(outsideLimitLines, typeface, minimumGraphMargins.topMargin)

        return GraphMargins(bottomMargin, startMargin, endMargin, topMargin)
    }

    // Paint shared by all label measurements
    private val computePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun getBottomMargin(
        affectedLimitLines: List<LimitLineLayer>,
        typeface: Typeface,
        minimumBottomMargin: Px
    ): Px {
        // Horizontal lines that ask for vertical margin are counted here and again in
        // getTopMargin, so their label height is reserved on both the bottom and the top.
        val linesWithBottomLabels = affectedLimitLines
            .asSequence()
            .filter { it.orientation == Orientation.HORIZONTAL }
            .filter { it.labelRenderOptions.addVerticalMargin }

        val linesWithBelowLabels = affectedLimitLines
            .asSequence()
            .filter { it.orientation == Orientation.VERTICAL }
            .filter { it.anyLabelAtPosition(LabelPosition.POSITION_BELOW) }

        // Horizontal lines add only their text height, while vertical lines with a BELOW label add
        // the height plus the style margin. For example, with a minimum of 10px, a text height of
        // 24px and a 4dp margin at a density of 2, the result is max(10, 24, 8 + 24) = 32px.
        return Px(
            max(
                minimumBottomMargin.value,
                max(
                    getAxisLabelDimension(
                        labels = linesWithBottomLabels,
                        paint = computePaint,
                        typeface = typeface,
                        textDimension = { _, styledPaint, _ -> getHeight(styledPaint) }
                    ),
                    getAxisLabelDimension(
                        labels = linesWithBelowLabels,
                        paint = computePaint,
                        typeface = typeface,
                        textDimension = { _, styledPaint, style ->
                            val height = getHeight(styledPaint)
                            pixelConverter.convertDpToPixel(style.margin).value + height
                        }
                    )
                )
            )
        )
    }

    private fun getEndMargin(
        affectedLimitLines: List<LimitLineLayer>,
        typeface: Typeface,
        minimumEndMargin: Px
    ): Px {
        // The filter only requires one END label on the line, but getLabelTextList measures every
        // label of that line, so its widest label in any position sets the width.
        val endLabels = affectedLimitLines
            .asSequence()
            .filter { it.orientation == Orientation.HORIZONTAL }
            .filter { it.anyLabelAtPosition(LabelPosition.POSITION_END) }

        return Px(
            max(
                minimumEndMargin.value,
                getAxisLabelDimension(
                    labels = endLabels,
                    paint = computePaint,
                    typeface = typeface,
                    textDimension = { text, paint, style ->
                        val labelWidth = paint.getTextWidth(text)
                        pixelConverter.convertDpToPixel(style.margin).value + labelWidth
                    }
                )
            )
        )
    }

    private fun getStartMargin(
        affectedLimitLines: List<LimitLineLayer>,
        typeface: Typeface,
        minimumStartMargin: Px
    ): Px {
        // This mirrors getEndMargin for the START position, using the same width-plus-margin
        // measure.
        val labels = affectedLimitLines
            .asSequence()
            .filter { it.orientation == Orientation.HORIZONTAL }
            .filter { it.anyLabelAtPosition(LabelPosition.POSITION_START) }

        return Px(
            max(
                minimumStartMargin.value,
                getAxisLabelDimension(
                    labels = labels,
                    paint = computePaint,
                    typeface = typeface,
                    textDimension = { text, paint, style ->
                        val labelWidth = paint.getTextWidth(text)
                        pixelConverter.convertDpToPixel(style.margin).value + labelWidth
                    }
                )
            )
        )
    }

    private fun getTopMargin(
        affectedLimitLines: List<LimitLineLayer>,
        typeface: Typeface,
        minimumTopMargin: Px
    ): Px {

        // Matches the bottom side: horizontal lines reserve plain text height, and vertical lines
        // with an ABOVE label reserve height plus margin.
        val lineCoordinatesWithLabels = affectedLimitLines
            .asSequence()
            .filter { it.orientation == Orientation.HORIZONTAL }
            .filter { it.labelRenderOptions.addVerticalMargin }

        val axisCoordinatesWithLabels = affectedLimitLines
            .asSequence()
            .filter { it.orientation == Orientation.VERTICAL }
            .filter { it.anyLabelAtPosition(LabelPosition.POSITION_ABOVE) }

        return Px(
            max(
                minimumTopMargin.value,
                max(
                    getAxisLabelDimension(
                        labels = lineCoordinatesWithLabels,
                        paint = computePaint,
                        typeface = typeface,
                        textDimension = { _, styledPaint, _ -> getHeight(styledPaint) }
                    ),
                    getAxisLabelDimension(
                        labels = axisCoordinatesWithLabels,
                        paint = computePaint,
                        typeface = typeface,
                        textDimension = { _, styledPaint, style ->
                            val height = getHeight(styledPaint)
                            pixelConverter.convertDpToPixel(style.margin).value + height
                        }
                    )
                )
            )
        )
    }

    /**
     * calculate label dimension based for labels present on the layer
     */
    private fun getAxisLabelDimension(
        labels: Sequence<LimitLineLayer>,
        paint: Paint,
        typeface: Typeface,
        textDimension: (String, Paint, LabelStyle) -> Float
    ): Float {
        // The result is the maximum over all layers of the maximum over each layer's texts. An
        // empty sequence, or a layer with no label texts, gives 0f, so the caller's minimum margin
        // decides.
        return labels
            .maxOfOrNull { limitLineLayer ->
                val labelStyle = limitLineLayer.labelStyle!!

                // The font size is converted from sp to pixels for each layer, so layers with
                // different styles are measured at their own sizes.
                paint.applyTextStyle(
                    textSize = pixelConverter.convertSpToPixel(labelStyle.fontSize).value,
                    typeface = typeface
                )

                // Height-based callers ignore the text, but a layer still needs at least one
                // non-null label text to report anything above 0f.
                limitLineLayer.getLabelTextList().maxOfOrNull {
                    textDimension(it, paint, labelStyle)
                } ?: 0f
            } ?: 0f
    }

    /**
     * Produces the text of every labelled coordinate on the line, in coordinate order.
     */
    private fun LimitLineLayer.getLabelTextList(): List<String> {
        val coordinatePositions = mutableListOf<String?>()
        for (limitLineCoordinates in coordinates) {
            coordinatePositions.add(
                limitLineCoordinates.label?.getText(
                    when (orientation) {
                        // The line's coordinate goes on the axis the line marks, and the other
                        // axis is set to 0, so getText receives a point that lies on the line.
                        Orientation.HORIZONTAL -> Point(0.asX, limitLineCoordinates.coordinate)
                        Orientation.VERTICAL -> Point(limitLineCoordinates.coordinate, 0.asY)
                    }
                )
            )
        }
        // Coordinates without a label, or whose getText returns null, are dropped here and are
        // never measured.
        return coordinatePositions.filterNotNull()
    }

    /**
     * Calculate heights
     */
    private fun getHeight(
        styledPaint: Paint,
    ): Float {
        // The height depends only on the paint's current style, so this must run after
        // applyTextStyle has set the size for the current layer.
        return styledPaint.getTextHeight()
    }
}

/**
 * A line matches when at least one of its coordinates has a label whose position collection
 * includes the given position, so one label may count for several sides.
 */
fun LimitLineLayer.anyLabelAtPosition(position: LabelPosition): Boolean =
    coordinates.any { limitLineCoordinates ->
        val label = limitLineCoordinates.label
        label != null && label.position.contains(position)
    }
