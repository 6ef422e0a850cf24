/*
 * Turns a limit-line layer into pixel data for drawing: one set of line segments for the whole
 * layer, and one label set for each distinct label configuration. Each coordinate is projected
 * into view space as four-float segments (x0, y0, x1, y1). Each segment is trimmed for partial
 * coverage, then passed to placement helpers that set each label's anchor and text and shorten the
 * segment to make room for it. The trimmed and label-adjusted versions are then merged. Segment
 * arrays are changed in place and may be shared between these steps, so the order masking, then
 * labelling, then merging matters.
 */
package com.meldalio.ui.components.graph.android.viewport

import android.graphics.Paint
import android.graphics.Typeface
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.Sp
import com.meldalio.resources.tools.getSp
import com.meldalio.ui.components.graph.android.rendering.FontHandler
import com.meldalio.ui.components.graph.android.rendering.LabelRenderObject
import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.rendering.applyTextStyle
import com.meldalio.ui.components.graph.android.rendering.toRenderSet
import com.meldalio.ui.components.graph.android.style.LabelRenderConfig
import com.meldalio.ui.components.graph.android.style.TransformLabelStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.android.style.TransformLineStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.pixelsToXCoordinate
import com.meldalio.ui.components.graph.api.entity.pixelsToYCoordinate
import com.meldalio.ui.components.graph.api.layer.Label
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineLabel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.layer.minus
import com.meldalio.ui.components.graph.api.layer.plus
import com.meldalio.ui.components.graph.api.style.LabelStyle
import kotlin.math.max
import kotlin.math.min

/**
 * Falls back to a 10 sp black style when the layer defines none.
 */
public fun LimitLineLayer.getLabelStyle(): LabelStyle = labelStyle ?: LabelStyle(
    fontSize = 10.getSp(),
    fontColor = android.R.color.black,
)

/**
 * The shared textPaint is restyled for every label through applyTextStyle, so after this returns
 * it holds the style of the last label placed.
 */
internal fun LimitLineLayer.getRenderSets(
    viewPortState: ViewPortState,
    fontHandler: FontHandler,
    transformLineStyleToRenderConfig: TransformLineStyleToRenderConfigUseCase,
    transformLabelStyleToRenderConfig: TransformLabelStyleToRenderConfigUseCase,
    pixelConverter: PixelConverter,
    textPaint: Paint,
): Pair<RenderSet.LineRenderSet, List<RenderSet.LabelRenderSet>> {
    val labelStyle: LabelStyle = getLabelStyle()
    // One map is shared by every coordinate, so labels from different lines that have equal
    // LabelConfig keys end up in the same render set.
    val labels = mutableMapOf<LabelConfig, MutableList<LabelRenderObject>>()

    // Every coordinate becomes its list of view-space segments paired with its own label, which
    // may be null.
    val linePositions = coordinates
        .associate { it.toViewSpace(orientation, viewPortState) to it.label }

    // This map is eager and runs before the label step, so segments that lineCoverageMask trims in
    // place are already short when their labels are positioned.
    val maskedLines = linePositions.map { (linePoints, label) ->
        lineCoverageMask(lineCoverage, orientation, linePoints, label, pixelConverter)
    }

    val labelAdjustedLines = linePositions.map { (linePoints, label) ->
        if (label != null) {
            // addAllLabelSets adds label objects to the shared map, shortens the segment arrays in
            // place, and returns the same list it was given.
            addAllLabelSets(
                labelSets = labels,
                label = label,
                linePoints = linePoints,
                limitLineOrientation = orientation,
                typeface = fontHandler.typeface,
                labelStyle = labelStyle,
                viewPortState = viewPortState,
                transformLabelStyleToRenderConfig = transformLabelStyleToRenderConfig,
                paint = textPaint,
            ) ?: linePoints
        } else {
            linePoints
        }
    }

    // Each line keeps the narrower extent of its coverage mask and the space left free for its label
    val linePoints = maskedLines.flatten().zip(labelAdjustedLines.flatten()) { points, labelAdjusted ->
        when (orientation) {
            Orientation.VERTICAL -> {
                // In this layout index 1 is the lower screen end and index 3 the upper one, so
                // min/max pull both ends inward; for example, a masked bottom at 300 and a
                // label-adjusted bottom at 280 give 280.
                points[1] = min(points[1], labelAdjusted[1])
                points[3] = max(points[3], labelAdjusted[3])
            }
            Orientation.HORIZONTAL -> {
                // Horizontal segments keep the later start and the earlier end; for example, a
                // masked start at 40 and a label-adjusted start at 95 give 95.
                points[0] = max(points[0], labelAdjusted[0])
                points[2] = min(points[2], labelAdjusted[2])
            }
        }

        // The masked array itself is returned, so when masking worked in place it is the same
        // instance as the label-adjusted array.
        points
    }

    val lineRenderSet = RenderSet.LineRenderSet(
        lines = linePoints,
        renderConfig = transformLineStyleToRenderConfig(lineStyle, viewPortState),
        drawOrder = drawOrder,
    )

    // The result has one LabelRenderSet for each distinct key in the shared map.
    val labelRenderSets = labels.map { (labelConfig, labelRenderObjects) ->
        labelRenderObjects.toRenderSet(
            config = labelConfig.renderConfig,
            drawOrder = drawOrder,
            drawOverClip = computeDrawOverBoundary(
                labelRenderOptions = labelRenderOptions,
                position = labelConfig.position,
            ),
        )
    }

    return lineRenderSet to labelRenderSets
}

/**
 * setTop and setRight measure the length on from the opposite end. setLeft and setBottom measure the length
 * back from the opposite end of the same line.
 */
private fun FloatArray.setTop(converter: PixelConverter, partial: LineCoverage.Partial) {
    // For example, with this[3] = 100 and a converted length of 20, index 1 becomes 120, so 20 px
    // of the line remain, measured from index 3.
    this[1] = this[3] + convertPartialToPixel(converter, partial.length)
}

private fun FloatArray.setRight(converter: PixelConverter, partial: LineCoverage.Partial) {
    this[2] = this[0] + convertPartialToPixel(converter, partial.length)
}

private fun FloatArray.setLeft(converter: PixelConverter, partial: LineCoverage.Partial) {
    this[0] = this[2] - convertPartialToPixel(converter, partial.length)
}

private fun FloatArray.setBottom(converter: PixelConverter, partial: LineCoverage.Partial) {
    this[3] = this[1] - convertPartialToPixel(converter, partial.length)
}

/**
 * Using the larger of the two densities keeps the length from shrinking under either scale; for
 * example, 8 sp at density 2.0 and scaledDensity 2.5 gives 20 px.
 */
private fun convertPartialToPixel(converter: PixelConverter, sp: Sp) = sp.value * converter.run { max(density, scaledDensity) }

// Lines whose label sits at the covered end are masked in place; otherwise a masked copy is returned
private fun lineCoverageMask(
    lineCoverage: LineCoverage,
    orientation: Orientation,
    lines: List<FloatArray>,
    label: LimitLineLabel?,
    pixelConverter: PixelConverter,
): List<FloatArray> {
    // Full coverage returns each array unchanged, so the label step later shortens that same
    // instance.
    return lines.map {
        when (lineCoverage) {
            LineCoverage.Full -> it
            is LineCoverage.Partial -> when {
                // Vertical START keeps the part of the segment starting at index 1, the lower end,
                // and a label BELOW is positioned at that same end.
                orientation == Orientation.VERTICAL && lineCoverage.position == LineCoverage.Partial.Position.START -> {
                    if (label == null || label.position.contains(LabelPosition.POSITION_BELOW)) {
                        it.setBottom(pixelConverter, lineCoverage)
                        it
                    } else {
                        // The copy is trimmed while the original stays full length for the label
                        // step, and the merge in getRenderSets keeps the narrower extent of the
                        // two.
                        it.copyOf().also { points ->
                            points.setBottom(pixelConverter, lineCoverage)
                        }
                    }
                }

                // Vertical END keeps the part starting at index 3, the upper end, where a label
                // that is not BELOW is positioned.
                orientation == Orientation.VERTICAL && lineCoverage.position == LineCoverage.Partial.Position.END -> {
                    if (label == null || label.position.contains(LabelPosition.POSITION_ABOVE)) {
                        it.setTop(pixelConverter, lineCoverage)
                        it
                    } else {
                        it.copyOf().also { points ->
                            points.setTop(pixelConverter, lineCoverage)
                        }
                    }
                }

                // Horizontal START keeps the part beginning at index 0, which is where a START
                // label sits.
                orientation == Orientation.HORIZONTAL && lineCoverage.position == LineCoverage.Partial.Position.START -> {
                    if (label == null || label.position.contains(LabelPosition.POSITION_START)) {
                        it.setRight(pixelConverter, lineCoverage)
                        it
                    } else {
                        it.copyOf().also { points ->
                            points.setRight(pixelConverter, lineCoverage)
                        }
                    }
                }

                // Horizontal END keeps the part ending at index 2, which is where an END label
                // sits.
                orientation == Orientation.HORIZONTAL && lineCoverage.position == LineCoverage.Partial.Position.END -> {
                    if (label == null || label.position.contains(LabelPosition.POSITION_END)) {
                        it.setLeft(pixelConverter, lineCoverage)
                        it
                    } else {
                        it.copyOf().also { points ->
                            points.setLeft(pixelConverter, lineCoverage)
                        }
                    }
                }

                else -> it
            }
        }
    }
}

/**
 * Positions one label object per segment of a single coordinate and files each object under its
 * LabelConfig in labelSets, while the placement helpers shorten the segment arrays in place.
 */
private fun addAllLabelSets(
    labelSets: MutableMap<LabelConfig, MutableList<LabelRenderObject>>,
    label: LimitLineLabel,
    linePoints: List<FloatArray>,
    limitLineOrientation: Orientation,
    typeface: Typeface?,
    labelStyle: LabelStyle,
    viewPortState: ViewPortState,
    transformLabelStyleToRenderConfig: TransformLabelStyleToRenderConfigUseCase,
    paint: Paint,
): List<FloatArray> {
    linePoints
        .map { linePoint ->
            val labelPoint = FloatArray(2) { 0f }

            val (renderConfig, text) = when (limitLineOrientation) {
                Orientation.HORIZONTAL -> when {
                    // CENTER is tested before END, so a position that contains both is laid out as
                    // centred.
                    label.position.contains(LabelPosition.POSITION_CENTER) -> {
                        // ON is removed before the style lookup; the ON case is handled by the
                        // placement helper, not by the render config.
                        val position = label.position - LabelPosition.POSITION_ON
                        val renderConfig = transformLabelStyleToRenderConfig(labelStyle, position)
                        val text = computeTextAndPositionsHorizontalCenter(
                            linePoints = linePoint,
                            labelPoint = labelPoint,
                            label = label,
                            renderConfig = renderConfig,
                            typeface = typeface,
                            viewPortState = viewPortState,
                            paint = paint,
                        )
                        renderConfig to text
                    }

                    label.position.contains(LabelPosition.POSITION_END) -> {
                        // END is forced into the style position so the render config matches an
                        // anchor set at the text's end-side edge.
                        val position = label.position - LabelPosition.POSITION_ON + LabelPosition.POSITION_END
                        val renderConfig = transformLabelStyleToRenderConfig(labelStyle, position)
                        val text = computeTextAndPositionsHorizontalEnd(
                            linePoints = linePoint,
                            labelPoint = labelPoint,
                            label = label,
                            renderConfig = renderConfig,
                            typeface = typeface,
                            viewPortState = viewPortState,
                            paint = paint,
                        )
                        renderConfig to text
                    }

                    else -> {
                        // Any horizontal position without CENTER or END, including one without
                        // START, is laid out and styled as START.
                        val position = label.position - LabelPosition.POSITION_ON + LabelPosition.POSITION_START
                        val renderConfig = transformLabelStyleToRenderConfig(labelStyle, position)
                        val text = computeTextAndPositionsHorizontalStart(
                            linePoints = linePoint,
                            labelPoint = labelPoint,
                            label = label,
                            renderConfig = renderConfig,
                            typeface = typeface,
                            viewPortState = viewPortState,
                            paint = paint,
                        )
                        renderConfig to text
                    }
                }

                Orientation.VERTICAL -> {
                    // Vertical lines always use the CENTER style, whatever the label's own
                    // position flags are.
                    val renderConfig = transformLabelStyleToRenderConfig(labelStyle, LabelPosition.POSITION_CENTER)
                    val text = computeTextAndPositionsVertical(
                        linePoints = linePoint,
                        labelPoint = labelPoint,
                        label = label,
                        renderConfig = renderConfig,
                        typeface = typeface,
                        viewPortState = viewPortState,
                        paint = paint,
                    )
                    renderConfig to text
                }
            }

            // The key uses the label's original position, not the adjusted one passed to the style
            // lookup, and computeDrawOverBoundary later relies on that original position.
            LabelConfig(renderConfig, label.position) to LabelRenderObject(labelPoint, text)
        }
        .forEach { (labelConfig, labelObject) ->
            labelSets.getOrPut(labelConfig, { mutableListOf() }).add(labelObject)
        }
    // The returned list holds the same array instances, now shortened wherever a label needed
    // room.
    return linePoints
}

private fun computeDrawOverBoundary(
    labelRenderOptions: LabelRenderOptions,
    position: LabelPosition,
): Collection<GraphBoundary> {
    // Without renderOutSideGraph, no boundary may be drawn over at all.
    if (!labelRenderOptions.renderOutSideGraph) {
        return emptyList()
    }
    val drawOverBoundary = mutableSetOf<GraphBoundary>()

    // Centred labels never claim the side boundaries; for example, ON plus START claims only
    // START.
    if (!position.contains(LabelPosition.POSITION_CENTER)) {
        if (position.contains(LabelPosition.POSITION_START)) {
            drawOverBoundary.add(GraphBoundary.START)
        }
        if (position.contains(LabelPosition.POSITION_END)) {
            drawOverBoundary.add(GraphBoundary.END)
        }
    }

    // Labels that sit on the line claim top or bottom only when addVerticalMargin is set; ABOVE
    // without ON always claims TOP.
    if (labelRenderOptions.addVerticalMargin || !position.contains(LabelPosition.POSITION_ON)) {
        if (position.contains(LabelPosition.POSITION_BELOW)) {
            drawOverBoundary += GraphBoundary.BOTTOM
        }
        if (position.contains(LabelPosition.POSITION_ABOVE)) {
            drawOverBoundary += GraphBoundary.TOP
        }
    }

    return drawOverBoundary
}

private fun computeTextAndPositionsVertical(
    linePoints: FloatArray,
    labelPoint: FloatArray,
    label: LimitLineLabel,
    renderConfig: LabelRenderConfig,
    typeface: Typeface?,
    viewPortState: ViewPortState,
    paint: Paint,
): String {
    // The label keeps the line's x; the style is applied before any text metric is read, because
    // those metrics depend on it.
    labelPoint[0] = linePoints[0]
    paint.applyTextStyle(renderConfig.sizePx, typeface, renderConfig.labelPosition)
    return if (label.position.contains(LabelPosition.POSITION_BELOW)) {
        val text = getText(label, linePoints[0], linePoints[1], viewPortState)
        // For example, with a bottom end of 500, a margin of 4, a cap height of 10 and a text
        // margin of 3, the baseline is at 496 and the line bottom moves up to 483.
        labelPoint[1] = linePoints[1] - renderConfig.marginPx
        linePoints[1] = labelPoint[1] - paint.textCapHeight - paint.textMargin
        text
    } else {
        val text = getText(label, linePoints[0], linePoints[3], viewPortState)
        // The baseline drops a full text size plus the margin below the upper end, and the line
        // then starts just under the label.
        labelPoint[1] = linePoints[3] + paint.textSize + renderConfig.marginPx
        linePoints[3] = labelPoint[1] + paint.textMargin
        text
    }
}

private fun computeTextAndPositionsHorizontalStart(
    linePoints: FloatArray,
    labelPoint: FloatArray,
    label: LimitLineLabel,
    renderConfig: LabelRenderConfig,
    typeface: Typeface?,
    viewPortState: ViewPortState,
    paint: Paint,
): String {
    // The style has to be set first, because measureText and the height helpers below read it from
    // the paint.
    paint.applyTextStyle(renderConfig.sizePx, typeface, renderConfig.labelPosition)
    return when {
        label.position.contains(LabelPosition.POSITION_ON) -> {
            val text = getText(label, linePoints[0], linePoints[1], viewPortState)
            // startOffset is the graph's left pixel bound; the baseline is lowered by half the cap
            // height to centre the text on the line.
            val start = viewPortState.graphSizeParams.startOffset.value
            labelPoint[1] = linePoints[1] + paint.textCapHeight / 2f
            // A line that begins left of the graph area gets its label just outside that bound,
            // and the line is clipped to start at the bound.
            if (start > linePoints[0]) {
                labelPoint[0] = start - paint.textMargin
                linePoints[0] = start
            } else {
                // The anchor is the trailing edge of the text; for example, a start of 50, a
                // margin of 4 and a width of 30 give 84, and the line then resumes textMargin
                // later.
                labelPoint[0] = linePoints[0] + renderConfig.marginPx + paint.measureText(text)
                linePoints[0] = labelPoint[0] + paint.textMargin
            }
            text
        }
        // A label below or above the line leaves the segment length unchanged and only sets the
        // anchor.
        label.position.contains(LabelPosition.POSITION_BELOW) -> {
            val text = getText(label, linePoints[0], linePoints[1], viewPortState)
            labelPoint[0] = linePoints[0] + renderConfig.marginPx + paint.measureText(text)
            labelPoint[1] = linePoints[1] + paint.getTextHeight()
            text
        }
        else -> {
            val text = getText(label, linePoints[0], linePoints[1], viewPortState)
            labelPoint[0] = linePoints[0] + renderConfig.marginPx + paint.measureText(text)
            labelPoint[1] = linePoints[1] - paint.textMargin
            text
        }
    }
}

private fun computeTextAndPositionsHorizontalEnd(
    linePoints: FloatArray,
    labelPoint: FloatArray,
    label: LimitLineLabel,
    renderConfig: LabelRenderConfig,
    typeface: Typeface?,
    viewPortState: ViewPortState,
    paint: Paint,
): String {
    paint.applyTextStyle(renderConfig.sizePx, typeface, renderConfig.labelPosition)
    return when {
        label.position.contains(LabelPosition.POSITION_ON) -> {
            val text = getText(label, linePoints[2], linePoints[1], viewPortState)
            // The mirror of the START case: end is the graph's right pixel bound, and the text is
            // read at the line's end x.
            val end = viewPortState.graphSizeParams.end.value
            labelPoint[1] = linePoints[1] + paint.textCapHeight / 2f
            // A line running past the graph end gets its label just beyond the bound, and the line
            // is cut back to the bound.
            if (end < linePoints[2]) {
                labelPoint[0] = end + paint.textMargin
                linePoints[2] = end
            } else {
                // For example, an end of 600, a text width of 40 and a margin of 4 give an anchor
                // at 556, and the line stops textMargin before it.
                labelPoint[0] = linePoints[2] - paint.measureText(text) - renderConfig.marginPx
                linePoints[2] = labelPoint[0] - paint.textMargin
            }
            text
        }
        // A label below or above the line at its end shortens nothing.
        label.position.contains(LabelPosition.POSITION_BELOW) -> {
            val text = getText(label, linePoints[2], linePoints[1], viewPortState)
            labelPoint[0] = linePoints[2] - paint.measureText(text) - renderConfig.marginPx
            labelPoint[1] = linePoints[1] + paint.getTextHeight()
            text
        }
        else -> {
            val text = getText(label, linePoints[2], linePoints[1], viewPortState)
            labelPoint[0] = linePoints[2] - paint.measureText(text) - renderConfig.marginPx
            labelPoint[1] = linePoints[1] - paint.textMargin
            text
        }
    }
}

private fun computeTextAndPositionsHorizontalCenter(
    linePoints: FloatArray,
    labelPoint: FloatArray,
    label: LimitLineLabel,
    renderConfig: LabelRenderConfig,
    typeface: Typeface?,
    viewPortState: ViewPortState,
    paint: Paint,
): String {
    // The anchor is the midpoint of the segment; for example, 100 and 500 give 300.
    labelPoint[0] = (linePoints[2] + linePoints[0]) / 2
    paint.applyTextStyle(renderConfig.sizePx, typeface, renderConfig.labelPosition)
    // The line is never shortened here, and the text is computed at the midpoint x, not at either
    // end.
    return if (label.position.contains(LabelPosition.POSITION_BELOW)) {
        labelPoint[1] = linePoints[1] + paint.textCapHeight + paint.textMargin
        getText(label, labelPoint[0], linePoints[1], viewPortState)
    } else {
        labelPoint[1] = linePoints[1] - paint.textMargin
        getText(label, labelPoint[0], linePoints[1], viewPortState)
    }
}

// Converts a pixel position back into graph coordinates to build the label text
private fun getText(
    label: Label,
    x: Float,
    y: Float,
    viewPortState: ViewPortState,
): String = label.getText(
    Point(
        xCoordinate = viewPortState.viewPort.xAxis.min +
                (x - viewPortState.graphSizeParams.startOffset.value).pixelsToXCoordinate(viewPortState.graphRatios),
        yCoordinate = viewPortState.viewPort.yAxis.max -
                (y - viewPortState.graphSizeParams.topOffset.value).pixelsToYCoordinate(viewPortState.graphRatios),
    )
)

private const val POSITION_ON_TEXT_DENOMINATOR = 2f
