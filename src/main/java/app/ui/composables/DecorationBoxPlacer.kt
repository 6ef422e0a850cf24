/*
 * Places the children that DecorationBoxMeasurePolicy measured, with leading as slot 2, textField
 * as slot 0, placeholder as slot 1 and trailing as slot 3. invoke calls l1_2.p once per present
 * child and skips absent ones. When singleLine holds, slots 2, 0 and 1 are centered in the height
 * above slot 3, and slot 3 goes beneath them. Otherwise slots 2 and 3 are each centered in the
 * full height, and slots 0 and 1 are centered as one block.
 */
package app.ui.composables

import app.flow.d2_2
import u2.l1_2
import androidx.compose.ui.layout.Placeable

internal class DecorationBoxPlacer(
    val singleLine: Boolean,
    val leading: Placeable?,
    val trailing: Placeable?,
    val placement: DecorationBoxMeasurePolicy,
    val leadingSpacing: Int,
    val textHeight: Int,
    val totalHeight: Int,
    val textField: Placeable?,
    val verticalGap: Int,
    val placeholder: Placeable?,
    val labelPadding: Int,
    val bottomSpacing: Int,
    val totalWidth: Int,
) : Function1<l1_2, Unit> {
    override fun invoke(layoutScope: l1_2) {

        with(layoutScope) {
            // leadingPadding reads the policy's trailingSpacing and trailingPadding its
            // labelSpacing; the offsets below depend on these sources.
            val leadingPadding = placement.trailingSpacing
            val trailingPadding = placement.labelSpacing
            val startPadding = placement.startPadding

            if (singleLine) {
                leading?.let {
                    l1_2.p(
                        this,
                        it,
                        startPadding,
                        d2_2.c(
                            1,
                            0f,
                            (totalHeight - labelPadding - leadingPadding - it.b) / 2f,
                        ),
                    )
                }
                val withLeading = startPadding + leadingSpacing
                // Centering happens above slot 3: totalHeight 100, labelPadding 24, spacing 8 and
                // textHeight 36 give (100 - 24 - 8 - 36) / 2 = 16.
                val textY =
                    d2_2.c(
                        1,
                        0f,
                        (totalHeight - labelPadding - leadingPadding - textHeight) / 2f,
                    )
                textField?.let {
                    l1_2.p(
                        this,
                        it,
                        withLeading,
                        textY,
                    )
                }
                // Slot 1 starts right after slot 0's b, so the two stack without overlap.
                val placeholderY = textY + verticalGap
                placeholder?.let {
                    l1_2.p(
                        this,
                        it,
                        withLeading,
                        placeholderY,
                    )
                }
                // With textY 16, verticalGap 20, bottomSpacing 16 and spacing 8, slot 3 lands at
                // 60, right-aligned by labelSpacing.
                val trailingY = placeholderY + bottomSpacing + leadingPadding
                trailing?.let {
                    l1_2.p(
                        this,
                        it,
                        totalWidth - trailingPadding - it.a,
                        trailingY,
                    )
                }
            } else {
                // Slots 2 and 3 are each centered on their own over the full totalHeight,
                // independent of the text block.
                leading?.let {
                    l1_2.p(
                        this,
                        it,
                        startPadding,
                        d2_2.c(
                            1,
                            0f,
                            (totalHeight - it.b) / 2f,
                        ),
                    )
                }
                trailing?.let {
                    l1_2.p(
                        this,
                        it,
                        totalWidth - trailingPadding - it.a,
                        d2_2.c(
                            1,
                            0f,
                            (totalHeight - it.b) / 2f,
                        ),
                    )
                }

                val withLeading = startPadding + leadingSpacing
                // Slots 0 and 1 are centered together by their summed height, and slot 1 is then
                // offset by verticalGap.
                val textY =
                    d2_2.c(
                        1,
                        0f,
                        (totalHeight - textHeight) / 2f,
                    )
                textField?.let {
                    l1_2.p(
                        this,
                        it,
                        withLeading,
                        textY,
                    )
                }
                val placeholderY = textY + verticalGap
                placeholder?.let {
                    l1_2.p(
                        this,
                        it,
                        withLeading,
                        placeholderY,
                    )
                }
            }
        }
    }
}
