/*
 * Lays out four slot lists as one row: an optional leading item (index 2), a text column of two
 * items stacked top to bottom (index 0, then index 1), and an optional trailing item (index 3).
 * Measurement runs leading first, then trailing, then the two text items in the width left over,
 * so each later child sees what the earlier ones took. When the trailing item with its spacing and
 * inset needs more than half the maximum width, it moves below the text and the height grows to
 * stack them. The intrinsic queries share two helpers that apply the same spacing rules but always
 * keep the trailing item in the row.
 */
package app.jello2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import layouts.totalWidth

class LabeledSlotsLayout(
    private val topPadding: Int,
    private val bottomPadding: Int,
    private val startPadding: Int,
    private val endPadding: Int,
    private val firstSpacing: Int,
    private val secondSpacing: Int,
) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        // Each slot is a list, but only its first measurable is used; an empty list yields a null
        // placeable whose width and height count as 0.
        val slot6 = measurables[0]
        val slot0 = measurables[1]
        val slot7 = measurables[2]
        val slot8 = measurables[3]

        //Children are measured without minimum size, inside the paddings
        val vertical = startPadding + endPadding
        // Dropping the minimums lets children be smaller than the parent's minimum, and the offset
        // takes topPadding + bottomPadding off the width and startPadding + endPadding off the
        // height.
        val minConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            .offset(-(topPadding + bottomPadding), -vertical)

        val placeables7 = slot7.firstOrNull()?.measure(minConstraints)
        var slot7Width = placeables7?.width ?: 0
        // Spacing is added only for a nonzero width, so an absent slot leaves no gap; for example,
        // width 24 with firstSpacing 16 reserves 40.
        if (slot7Width != 0) slot7Width += firstSpacing
        val slot7Height = placeables7?.height ?: 0

        // The trailing item gets only the width left after the leading item and its spacing.
        val placeables8 = slot8.firstOrNull()?.measure(minConstraints.offset(horizontal = -slot7Width))
        var slot8Width = placeables8?.width ?: 0
        if (slot8Width != 0) slot8Width += secondSpacing
        val slot8Height = placeables8?.height ?: 0
        // Only a present trailing item gets the bottomPadding inset at the end edge.
        val trailingWidth = if (slot8Width != 0) slot8Width + bottomPadding else slot8Width

        //The last slot goes below the text when it needs more than half of the width
        val deservesEntireRow = trailingWidth > constraints.maxWidth * 0.5f
        // A trailing item on its own row takes no width from the text, while the leading item
        // always does.
        val occupiedWidth = (if (deservesEntireRow) 0 else slot8Width) + slot7Width

        val placeables6 = slot6.firstOrNull()?.measure(minConstraints.offset(horizontal = -occupiedWidth))
        val slot6Width = placeables6?.width ?: 0
        val slot6Height = placeables6?.height ?: 0

        // The second text item also loses the height taken by the first, since the two stack.
        val placeables0 = slot0.firstOrNull()?.measure(minConstraints.offset(-occupiedWidth, -slot6Height))
        val slot0Width = placeables0?.width ?: 0
        val slot0Height = placeables0?.height ?: 0

        val textWidth = maxOf(slot6Width, slot0Width)
        val textHeight = slot6Height + slot0Height
        // On its own row the trailing item stacks under the text with secondSpacing between them;
        // otherwise the tallest of the three wins. Either way startPadding + endPadding is added
        // and MinHeight sets the floor.
        val layoutHeight = if (deservesEntireRow) {
            maxOf(
                maxOf(slot7Height, textHeight + slot8Height + secondSpacing) + vertical,
                MinHeight.roundToPx()
            )
        } else {
            maxOf(
                maxOf(slot7Height, maxOf(textHeight, slot8Height)) + vertical,
                MinHeight.roundToPx()
            )
        }
        // A bounded parent width is always filled completely; only an unbounded one derives the
        // width from the slots through totalWidth.
        val layoutWidth =
            if (constraints.hasBoundedWidth) constraints.maxWidth
            else totalWidth(topPadding, slot7Width, textWidth, trailingWidth)

        return layout(layoutWidth, layoutHeight, emptyMap()) {
            placeables7?.let {
                // The leading item sits at x = topPadding and is centered vertically.
                it.placeRelative(topPadding, (layoutHeight - it.height) / 2)
            }
            val textX = topPadding + slot7Width
            // In stacked mode the text starts at the top inset so the trailing item fits beneath
            // it; otherwise the text block is centered.
            val textY = if (deservesEntireRow) startPadding else (layoutHeight - textHeight) / 2
            placeables6?.placeRelative(textX, textY)
            placeables0?.placeRelative(textX, textY + slot6Height)
            placeables8?.let {
                // The trailing item is aligned to the end edge, inset by bottomPadding;
                // placeRelative mirrors every x position in right-to-left layouts.
                val x = layoutWidth - bottomPadding - it.width
                val y = if (deservesEntireRow) textY + textHeight + secondSpacing
                else (layoutHeight - slot8Height) / 2
                it.placeRelative(x, y)
            }
        }
    }

    /**
     * Adds up the widths that intrinsicMeasure reports at the given height: leading and trailing
     * with their spacings when nonzero, plus the wider text item, all passed to totalWidth
     * together with topPadding + bottomPadding.
     */
    fun intrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int,
        intrinsicMeasure: (IntrinsicMeasurable, Int) -> Int,
    ): Int {
        val slot6 = measurables[0]
        val slot0 = measurables[1]
        val slot7 = measurables[2]
        val slot8 = measurables[3]

        val maxSlot7 = (slot7.firstOrNull()?.let { intrinsicMeasure(it, height) } ?: 0)
            .let { if (it != 0) it + firstSpacing else it }
        val maxSlot8 = (slot8.firstOrNull()?.let { intrinsicMeasure(it, height) } ?: 0)
            .let { if (it != 0) it + secondSpacing else it }
        val maxSlot0 = slot0.firstOrNull()?.let { intrinsicMeasure(it, height) } ?: 0
        val maxSlot6 = slot6.firstOrNull()?.let { intrinsicMeasure(it, height) } ?: 0
        val vertical = topPadding + bottomPadding
        val constraints = Constraints()
        return if (constraints.hasBoundedWidth) constraints.maxWidth
        else totalWidth(vertical, maxSlot7, maxOf(maxSlot0, maxSlot6), maxSlot8)
    }

    /**
     * Narrows the width by the padding and by the max intrinsic widths of the leading and trailing
     * items, then measures the text items in what is left, so their heights reflect wrapping in
     * the actual text column.
     */
    fun IntrinsicMeasureScope.intrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int,
        intrinsicMeasure: (IntrinsicMeasurable, Int) -> Int,
    ): Int {
        val slot6 = measurables[0]
        val slot0 = measurables[1]
        val slot7 = measurables[2]
        val slot8 = measurables[3]

        // Int.MAX_VALUE marks an unbounded width and is passed on unchanged instead of being
        // reduced.
        var width = if (width != Int.MAX_VALUE) width - (topPadding + bottomPadding)
        else width

        val first = slot7.firstOrNull()?.let {
            val firstHeight = intrinsicMeasure(it, width)
            val firstWidth = it.maxIntrinsicWidth(Int.MAX_VALUE)
            if (width != Int.MAX_VALUE) width -= firstWidth
            val t = firstHeight
            t
        } ?: 0

        val second = slot8.firstOrNull()?.let {
            val secondHeight = intrinsicMeasure(it, width)
            val secondWidth = it.maxIntrinsicWidth(Int.MAX_VALUE)
            if (width != Int.MAX_VALUE) width -= secondWidth
            val t = secondHeight
            t
        } ?: 0

        val third = slot0.firstOrNull()?.let { intrinsicMeasure(it, width) } ?: 0
        val fourth = slot6.firstOrNull()?.let { intrinsicMeasure(it, width) } ?: 0

        // The tallest of leading, stacked text and trailing, plus startPadding + endPadding.
        val upper = maxOf(first, maxOf(fourth + third, second)) + (startPadding + endPadding)

        val constraints = Constraints()
        // The result is never below 56.dp in pixels.
        val optimalH = maxOf(maxOf(constraints.minHeight, 56.dp.roundToPx()), upper)

        val inner = optimalH.coerceAtMost(constraints.maxHeight)
        return inner
    }

    /**
     * The min and max variants differ only in which intrinsic query of each child they pass to the
     * shared helper.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int,
    ): Int = intrinsicHeight(measurables, width) { intrinsicMeasurable, w ->
        intrinsicMeasurable.maxIntrinsicHeight(w)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int,
    ): Int = intrinsicWidth(measurables, height) { intrinsicMeasurable, h ->
        intrinsicMeasurable.maxIntrinsicWidth(h)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int,
    ): Int = intrinsicHeight(measurables, width) { intrinsicMeasurable, w ->
        intrinsicMeasurable.minIntrinsicHeight(w)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int,
    ): Int = intrinsicWidth(measurables, height) { intrinsicMeasurable, h ->
        intrinsicMeasurable.minIntrinsicWidth(h)
    }
}
