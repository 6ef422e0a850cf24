package com.meldalio.ui.components.graph.android.viewport

import android.graphics.Paint
import com.meldalio.ui.components.graph.android.rendering.FontHandler
import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.rendering.applyTextStyle
import com.meldalio.ui.components.graph.android.style.LabelRenderConfig
import com.meldalio.ui.components.graph.api.GraphBoundary
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * When rendering the labels from timeline and sample layers, we need to consider collisions,
 * since otherwise labels can completely overlap, which leads to a bad visual experience and also
 * makes it impossible to recognize the value of every label.
 *
 * To support this, we take a set of all labels that are rendered, identify collisions based on the
 * text view boxes and move labels to guarantee that no two labels collide anymore.
 */
internal class LabelSetCollisionHandler {

    /**
     * Each label that we can move around within the bounds of the graph height.
     * The boundaries become relevant, when we try to move labels that are close to the top OR BOTTOM,
     * which can cause collisions and might therefore need to be positioned back within boundaries.
     */
    data class MergedLabel(
        var xStart: Float,
        var xEnd: Float,
        var yBottom: Float,
        var yTop: Float,
        val labels: MutableList<Label>,
    )

    /**
     * A label represents a series of text that is rendered.
     * Equality only considers position, text and render config.
     */
    data class Label(
        var x: Float,
        var y: Float,
        val text: String,
        val renderConfig: LabelRenderConfig,
        val drawOrder: Float,
        val drawOverClipSides: Collection<GraphBoundary>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Label
            // drawOrder and drawOverClipSides are left out, so the hash set in toLabelSet keeps
            // only the first of two labels that differ in just those fields.
            return x == other.x && y == other.y && text == other.text && renderConfig == other.renderConfig
        }

        /**
         * Hashes the same four fields that equals compares, so equal labels hash alike.
         */
        override fun hashCode(): Int {
            var result = x.hashCode()
            result = 31 * result + y.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + renderConfig.hashCode()
            return result
        }
    }

    @JvmName("getResolvedRenderSets-kHruTHM")
    fun getResolvedRenderSets(
        renderSets: List<RenderSet.LabelRenderSet>,
        graphHeight: Float,
        fontHandler: FontHandler,
        textPaint: Paint,
    ): List<RenderSet> {
        val labelSet = renderSets.toLabelSet()
        // Blank texts are dropped here and never appear in the result.
        val labelsWithText = labelSet.filter { it.text.isNotBlank() }

        // Since some labels may be very close together, they could contain the exact same text
        // and then the label would be rendered multiple times right on top of each other
        // so we need to merge those labels with same text into one label.
        val mergedLabels = labelsWithText.mergeLabelsWithSameText().map { it.toMergedLabel(fontHandler, textPaint) }

        // Only the labels whose vertical center lies above the graph height take part in the collision resolution,
        // the others are rendered as they are.
        val (labelsTopHalf, labelsBottomHalf) = mergedLabels.partition { (it.yTop + it.yBottom) / 2 < graphHeight }
        // Labels at or below the cutoff come first in the result, ahead of the resolved ones.
        return (labelsBottomHalf + labelsTopHalf.getResolvedRenderSets(graphHeight, fontHandler, textPaint))
            .toLabelRenderSetList()
    }

    private fun List<MergedLabel>.getResolvedRenderSets(
        graphHeight: Float,
        fontHandler: FontHandler,
        textPaint: Paint,
    ): List<MergedLabel> {
        // Group labels that "could collide" in the future, we do this by checking if their x values ranges overlap
        val groupedByHorizontalOverlap = groupHorizontally()
        return groupedByHorizontalOverlap.flatMap { mergedLabels ->
            val labels = mergedLabels.labels.map { it.toMergedLabel(fontHandler, textPaint) }
                .sortedByDescending { it.yBottom }
            // The list is the receiver of tryToAddLabel, so placements and merges happen inside
            // it.
            buildList<MergedLabel> {
                labels.forEach { label ->
                    tryToAddLabel(label, graphHeight)
                }
            }
        }
    }

    /**
     * try to add the label to the labels list without collisions, if that fails,
     * a collision resolution process is triggered
     */
    private fun MutableList<MergedLabel>.tryToAddLabel(
        label: MergedLabel,
        graphHeight: Float,
    ) {
        if (canAddLabel(label)) {
            add(label)
        } else {
            resolveCollision(label, graphHeight)
        }
    }

    /**
     * This method just moves labels up/down only once, if the label at the front is moved,
     * we recompose the collision situation.
     */
    private fun MutableList<MergedLabel>.resolveCollision(label: MergedLabel, graphHeight: Float) {
        // move the label to resolve the collision (just overlap the label by x pixels)
        val incomingLabel = label
        // Only the highest placed label is compared, because labels arrive bottom-first.
        val nextLabel = last()
        // Not negative here, since canAddLabel failed. For example, a nextLabel.yTop of 100 and an
        // incoming yBottom of 112 give 12, which lifts the incoming bottom to 100.
        var move: Int = (incomingLabel.yBottom - nextLabel.yTop).roundToInt()

        incomingLabel.move(-move)

        // merge label within nextLabel bounds
        nextLabel.merge(incomingLabel)

        // position between labels as optimally as possible
        move /= 2
        // first consider graph boundaries
        when {
            // it lays outside of bottom boundary, so recalculate move to put it to the exact bottom boundary
            nextLabel.yBottom + move > graphHeight -> {
                // This can come out zero or negative when the block already reaches the bottom,
                // and then no move is made below.
                move = (graphHeight - nextLabel.yBottom).roundToInt()
            }
            // it lays outside of top boundary, so recalculate move to put it to the exact top boundary
            nextLabel.yTop < 0 -> {
                // Moves the block down so its top lands on 0.
                move = (nextLabel.yTop * -1).roundToInt()
            }
        }
        // Only downward moves are applied. The halved move (12 becomes 6) shifts the merged block
        // back down, so both labels share the displacement.
        if (move > 0) {
            nextLabel.move(move)
        }

        // if there is more than one label now and the last two collide, re-run the collision resolution
        if (size > 1) {
            // Moving down may push the merged block into the block below it. It is then taken out
            // and added again, which can merge again and cascade down the list.
            if (this[this.size - 2].yTop < nextLabel.yBottom) {
                // Works on a copy, then replaces this list's contents with the result.
                val labelsWithoutLast = toMutableList()
                labelsWithoutLast.removeAt(labelsWithoutLast.size - 1)
                labelsWithoutLast.tryToAddLabel(nextLabel, graphHeight)
                this.clear()
                this.addAll(labelsWithoutLast)
            }
        }
    }

    /**
     * A label can be added without collision, if:
     * - there are no labels yet
     * - the newly added label does not collide with last label in the labels list
     */
    private fun List<MergedLabel>.canAddLabel(
        label: MergedLabel,
    ) = this.isEmpty() || last().yTop > label.yBottom

    /**
     * Merges all labels with the same text, if they are "close" to each other (the definition of "close" is based on the x and y coordinates).
     */
    private fun Collection<Label>.mergeLabelsWithSameText(): Set<Label> {
        // A set, so representatives that end up equal collapse into one.
        val collapsedLabelSet = mutableSetOf<Label>()
        // Labels with the same text but another render config are never merged.
        groupBy { it.text to it.renderConfig }
            .values
            .forEach { labelsWithSameText ->
                labelsWithSameText.clusterByProximity().forEach { labels ->
                    collapsedLabelSet += labels.consolidateCluster()
                }
            }
        return collapsedLabelSet
    }

    private fun List<Label>.clusterByProximity(): List<MutableList<Label>> {
        val result = mutableListOf<MutableList<Label>>()
        // A label joins the first cluster with any member within 1px on both axes, so a chain of
        // such labels can span more than 1px.
        forEach { label ->
            val cluster = result.find { it.isNear(label) }
            if (cluster != null) {
                cluster += label
            } else {
                result += mutableListOf(label)
            }
        }
        return result
    }

    private fun List<Label>.consolidateCluster(): Label {
        // The first label is changed in place and stands for the cluster, and the others are
        // dropped. For example, (10, 20) and (10.5, 20.4) give (10.25, 20.2).
        val representative = first()
        if (size > 1) {
            representative.x = map { it.x }.average().toFloat()
            representative.y = map { it.y }.average().toFloat()
            // when multiple labels with same text are in cluster, we only use one
            // for visual clarity
        }
        return representative
    }

    private fun List<Label>.isNear(label: Label) = if (isEmpty()) {
        false
    } else {
        any { abs(it.x - label.x) < 1f && abs(it.y - label.y) < 1f }
    }

    private fun Label.toMergedLabel(fontHandler: FontHandler, textPaint: Paint): MergedLabel {
        // Sets the shared paint's style first, because height, width and textAlign are all read
        // from it.
        textPaint.applyTextStyle(renderConfig.sizePx, fontHandler.typeface, renderConfig.labelPosition)
        val textHeight = textPaint.getTextHeight()
        val textWidth = textPaint.getTextWidth(text)
        // For example, x 100 and width 40 give an xStart of 80 with CENTER and 60 with RIGHT.
        val xStart = when (textPaint.textAlign) {
            Paint.Align.LEFT -> x
            Paint.Align.CENTER -> x - textWidth / 2
            Paint.Align.RIGHT -> x - textWidth
        }
        val xEnd = xStart + textWidth
        // y is the label's bottom, and screen y grows downward, so the top is y minus the height.
        return MergedLabel(
            xStart = xStart,
            xEnd = xEnd,
            yBottom = y,
            yTop = y - textHeight,
            labels = mutableListOf(this),
        )
    }

    /**
     * Grows the bounds to cover both and takes over the other's labels. The argument keeps its own
     * state.
     */
    private fun MergedLabel.merge(label: MergedLabel) {
        xStart = min(xStart, label.xStart)
        xEnd = max(xEnd, label.xEnd)
        yTop = min(yTop, label.yTop)
        yBottom = max(yBottom, label.yBottom)
        labels += label.labels
    }

    /**
     * Positive steps move down the screen. Each label's y shifts too, so the output follows the
     * box.
     */
    private fun MergedLabel.move(step: Int) = apply {
        yBottom += step
        yTop += step

        labels.forEach { label ->
            label.y += step
        }
    }

    /**
     * A set of labels, that could collide
     */
    private fun List<MergedLabel>.groupHorizontally(): List<MergedLabel> {
        val result = mutableListOf<MergedLabel>()
        // Sorted by xStart, so a label joins the first group it overlaps and widens that group in
        // place.
        sortedBy { it.xStart }.forEach { label ->
            val indexOfLabelWithOverlap = result.indexOfFirst { labelWithOverlap ->
                label.overlapsHorizontallyWith(labelWithOverlap)
            }
            if (indexOfLabelWithOverlap < 0) {
                result += label
            } else {
                result[indexOfLabelWithOverlap].merge(label)
            }
        }
        return result
    }

    /**
     * Only this label's ends are tested against the other's span. With input sorted by xStart, a
     * label that starts inside a group is caught.
     */
    private fun MergedLabel.overlapsHorizontallyWith(
        other: MergedLabel,
    ) = other.xStart <= xStart && xStart <= other.xEnd ||
            other.xStart <= xEnd && xEnd <= other.xEnd

    private fun List<RenderSet.LabelRenderSet>.toLabelSet(): Set<Label> {
        val labels = hashSetOf<Label>()
        forEach { renderSet ->
            for (index in 0..renderSet.points.lastIndex step 2) {
                labels += Label(
                    x = renderSet.points[index],
                    y = renderSet.points[index + 1],
                    text = renderSet.texts[index / 2],
                    renderConfig = renderSet.renderConfig,
                    drawOrder = renderSet.drawOrder,
                    drawOverClipSides = renderSet.drawOverClipSides,
                )
            }
        }
        return labels
    }

    /**
     * Each label gets its own single-point render set, whatever set it came from.
     */
    private fun List<MergedLabel>.toLabelRenderSetList(): List<RenderSet.LabelRenderSet> = flatMap { mergedLabel ->
        mergedLabel.labels.map { label ->
            RenderSet.LabelRenderSet(
                points = floatArrayOf(label.x, label.y),
                texts = listOf(label.text),
                renderConfig = label.renderConfig,
                drawOrder = label.drawOrder,
                drawOverClipSides = label.drawOverClipSides,
            )
        }
    }
}
