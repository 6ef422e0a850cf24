/*
 * Sizes a box with four child slots, at indexes 0 to 3 of the outer list, and uses only the first
 * measurable in each slot. The paddings and spacings are fixed at construction. measure_3p2s80s
 * measures slot 2, then slot 3, then slot 0 and then slot 1, and each result feeds the arguments
 * of the next call. It hands the results to a DecorationBoxPlacer, which reads this policy's
 * spacing fields back. The four intrinsic overrides share two helpers and pass a Min or Max
 * reference object, so one formula serves both.
 */
package app.ui.composables

import a1.e_2
import kotlin.math.max
import mu.x_2
import u2.a1_2
import u2.t_2
import androidx.compose.ui.layout.Measurable
import u2.w0_2
import u2.x0_2
import ui.jello2.a_2
import ui.jello2.b_2

/**
 * In every method startPadding plus labelSpacing is the horizontal padding and topPadding plus
 * bottomPadding the vertical one; DecorationBoxPlacer reads these same fields.
 */
@Suppress("LongParameterList")
internal class DecorationBoxMeasurePolicy(
    val startPadding: Int,
    val labelSpacing: Int,
    val topPadding: Int,
    val bottomPadding: Int,
    val leadingSpacing: Int,
    val trailingSpacing: Int,
) : a1_2 {
    /**
     * Asks each slot's first measurable through function, where an empty slot counts as 0. Slots 2
     * and 3 go first, and their M(MAX_VALUE) results are subtracted from the size before slots 1
     * and 0 are asked.
     */
    fun intrinsicHeight(
        scope: t_2,
        list: List<List<Measurable>>,
        i: Int,
        function: Function2<Measurable, Int, Int>,
    ): Int {
        val list2 = list[0]
        val list3 = list[1]
        val list4 = list[2]
        val list5 = list[3]
        var modifyConstraints = i
        val horizontalPadding = startPadding + labelSpacing

        // MAX_VALUE is left as is so an unbounded size stays unbounded; the same guard repeats
        // after each subtraction.
        if (modifyConstraints != Int.Companion.MAX_VALUE) {
            modifyConstraints -= horizontalPadding
        }
        // The also block only shrinks modifyConstraints by M: an i of 300 with padding 32 and an M
        // of 24 leaves 244 for later slots.
        val leadingWidth =
            list4.firstOrNull()?.let {
                function(it, modifyConstraints).also { height ->
                    val width = it.M(Int.Companion.MAX_VALUE)
                    if (modifyConstraints != Int.Companion.MAX_VALUE) {
                        modifyConstraints -= width
                    }
                }
            } ?: 0

        // Slot 3 is asked with the size already reduced by slot 2, so swapping these blocks
        // changes what each child sees.
        val trailingWidth =
            list5.firstOrNull()?.let {
                function(it, modifyConstraints).also { height ->
                    val width = it.M(Int.Companion.MAX_VALUE)
                    if (modifyConstraints != Int.Companion.MAX_VALUE) {
                        modifyConstraints -= width
                    }
                }
            } ?: 0

        val verticalPadding = topPadding + bottomPadding
        val leadingHeight =
            list3.firstOrNull()?.let { function(it, modifyConstraints) } ?: 0

        val textHeight =
            list2.firstOrNull()?.let { function(it, modifyConstraints) } ?: 0

        val constraints = b_2.b(0, 0, 0, 0, 15)
        // Takes the largest of a_2.j(constraints), scope.B(56) and the tallest of slot 2, slot 3
        // and slots 1 and 0 stacked, plus vertical padding; slot 1 at 20, slot 0 at 16 and padding
        // 16 give 52.
        val constrainsArg =
            max(
                max(a_2.j(constraints), scope.B(56)),
                max(
                    leadingWidth,
                    max(leadingHeight + textHeight, trailingWidth),
                ) + verticalPadding,
            )
        // The result never exceeds a_2.h(constraints).
        val maxHeight = a_2.h(constraints)
        return if (constrainsArg <= maxHeight) constrainsArg else maxHeight
    }

    /**
     * Asks every slot with the same i. It returns a_2.i(constraints) when a_2.e holds, otherwise
     * e_2.e of the padding, slot 2 plus leadingSpacing, the larger of slots 0 and 1, and slot 3
     * plus trailingSpacing. A slot reporting 0 adds no spacing.
     */
    fun intrinsicWidth(
        list: List<List<Measurable>>,
        i: Int,
        function: Function2<Measurable, Int, Int>,
    ): Int {
        val list2 = list[0]
        val list3 = list[1]
        val list4 = list[2]
        val list5 = list[3]
        val leadingHeight =
            list4.firstOrNull()?.let { function(it, i) } ?: 0
        val trailingHeight =
            list5.firstOrNull()?.let { function(it, i) } ?: 0
        val textHeight =
            list2.firstOrNull()?.let { function(it, i) } ?: 0
        val labelHeight =
            list3.firstOrNull()?.let { function(it, i) } ?: 0
        val horizontalPadding = startPadding + labelSpacing
        val constraints = b_2.b(0, 0, 0, 0, 15)

        return if (a_2.e(constraints)) {
            a_2.i(constraints)
        } else {
            e_2.e(
                horizontalPadding,
                if (leadingHeight != 0) leadingHeight + leadingSpacing else leadingHeight,
                max(textHeight, labelHeight),
                if (trailingHeight != 0) trailingHeight + trailingSpacing else trailingHeight,
            )
        }
    }

    /**
     * Each child is asked for its maximum intrinsic height.
     */
    override fun maxIntrinsicHeight(
        scope: t_2,
        list: List<List<Measurable>>,
        i: Int,
    ): Int =
        intrinsicHeight(
            scope,
            list,
            i,
            MaxIntrinsicHeightRef.INSTANCE,
        )

    /**
     * Each child is asked for its maximum intrinsic width.
     */
    override fun maxIntrinsicWidth(
        scope: t_2,
        list: List<List<Measurable>>,
        i: Int,
    ): Int =
        intrinsicWidth(
            list,
            i,
            MaxIntrinsicWidthRef.INSTANCE,
        )

    /**
     * The measuring order is fixed: slot 3 gets leadingBoxSpace removed, slot 0 gets boxSpacing
     * removed, and slot 1 also loses slot 0's b. It then picks an arrangement, derives the box
     * size and returns measure.f0 with the placer.
     */
    override fun measure_3p2s80s(
        measure: x0_2,
        list: List<List<Measurable>>,
        parentConstraints: Long,
    ): w0_2 {
        val horizontalPadding = startPadding + labelSpacing
        val verticalPadding = topPadding + bottomPadding
        // The base arguments come from parentConstraints, with both paddings passed negated.
        val constraints =
            b_2.i(
                -horizontalPadding,
                a_2.b(parentConstraints, 0, 0, 0, 0, 10),
                -verticalPadding,
            )

        val leadingPlaceable = list[2].firstOrNull()?.P(constraints)
        // Gives slot 2's a plus leadingSpacing, or 0 when the slot is absent or its a is 0; an a
        // of 24 with spacing 16 gives 40.
        val leadingBoxSpace = (if (leadingPlaceable?.a ?: 0 != 0) {
            leadingSpacing + (leadingPlaceable?.a ?: 0)
        } else {
            leadingPlaceable?.a ?: 0
        })
        val leadingBoxHeight = (leadingPlaceable?.b ?: 0)

        val trailingPlaceable = list[3].firstOrNull()?.P(b_2.j(-leadingBoxSpace, 0, 2, constraints))
        val trailingBoxWidthSpace = (if (trailingPlaceable?.a ?: 0 != 0) {
            trailingSpacing + (trailingPlaceable?.a ?: 0)
        } else {
            trailingPlaceable?.a ?: 0
        })
        val trailingBoxWidthHeight = (trailingPlaceable?.b ?: 0)

        // A trailing a of 24 with trailingSpacing 8 and labelSpacing 16 gives a space of 32 and a
        // width of 48; with no slot 3 both stay 0.
        val trailingBoxWidth =
            if (trailingBoxWidthSpace != 0) {
                labelSpacing + trailingBoxWidthSpace
            } else {
                trailingBoxWidthSpace
            }

        // Trailing content moves below the text when it needs more than half the width.
        val isTwoLines = trailingBoxWidth > a_2.i(parentConstraints) * 0.5f
        // When isTwoLines holds, no trailing space is reserved beside slots 0 and 1. For example,
        // 48 against an a_2.i of 80 exceeds 40.
        val boxSpacing = leadingBoxSpace + (if (isTwoLines) 0 else trailingBoxWidthSpace)
        val textConstraints = b_2.j(-boxSpacing, 0, 2, constraints)

        val labelPlaceable = list[0].firstOrNull()?.P(textConstraints)
        val labelWidth = (labelPlaceable?.a ?: 0)
        val labelHeight = (labelPlaceable?.b ?: 0)
        // Slot 0's b is subtracted here, so slot 0 must be measured first.
        val textPlaceable = list[1].firstOrNull()?.P(b_2.i(-boxSpacing, constraints, -labelHeight))
        val textWidth = (textPlaceable?.a ?: 0)
        val textHeight = (textPlaceable?.b ?: 0)

        val textBoxWidth = max(labelWidth, textWidth)
        val calculateWidth = labelHeight + textHeight

        // When isTwoLines holds, slot 3 and trailingSpacing stack under slots 0 and 1, so label
        // 20, text 16, trailing 24 and spacing 8 give 68. Otherwise the heights are compared side
        // by side, which gives 36.
        val calculatedBoxHeight =
            if (isTwoLines) {
                max(
                    leadingBoxHeight,
                    calculateWidth + trailingBoxWidthHeight + trailingSpacing,
                )
            } else {
                max(leadingBoxHeight, max(calculateWidth, trailingBoxWidthHeight))
            }

        // Never below what measure.B gives for ListItems.ListItemMinHeight.
        val boxHeight = max(
            calculatedBoxHeight + verticalPadding,
            measure.B(ListItems.ListItemMinHeight),
        )

        // trailingBoxWidth passed to e_2.e already includes labelSpacing.
        val boxWidth = if (a_2.e(parentConstraints)) {
            a_2.i(parentConstraints)
        } else {
            e_2.e(
                startPadding,
                leadingBoxSpace,
                textBoxWidth,
                trailingBoxWidth,
            )
        }
        // The placer gets isTwoLines as singleLine, slot 0's b as verticalGap, slot 3's b as
        // labelPadding and slot 1's b as bottomSpacing; its offsets depend on this mapping.
        return measure.f0(
            boxWidth,
            boxHeight,
            x_2.a,
            DecorationBoxPlacer(
                singleLine = isTwoLines,
                leading = leadingPlaceable,
                trailing = trailingPlaceable,
                placement = this,
                leadingSpacing = leadingBoxSpace,
                textHeight = calculateWidth,
                totalHeight = boxHeight,
                textField = labelPlaceable,
                verticalGap = labelHeight,
                placeholder = textPlaceable,
                labelPadding = trailingBoxWidthHeight,
                bottomSpacing = textHeight,
                totalWidth = boxWidth,
            ),
        )
    }

    /**
     * Each child is asked for its minimum intrinsic height.
     */
    override fun minIntrinsicHeight(
        scope: t_2,
        list: List<List<Measurable>>,
        i: Int,
    ): Int =
        intrinsicHeight(
            scope,
            list,
            i,
            MinIntrinsicHeightRef.INSTANCE,
        )

    /**
     * Each child is asked for its minimum intrinsic width.
     */
    override fun minIntrinsicWidth(
        scope: t_2,
        list: List<List<Measurable>>,
        i: Int,
    ): Int =
        intrinsicWidth(
            list,
            i,
            MinIntrinsicWidthRef.INSTANCE,
        )
}
