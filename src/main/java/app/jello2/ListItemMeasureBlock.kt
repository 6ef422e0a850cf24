/*
 * Places a list row's measured slots from numbers computed earlier; measurement builds one of
 * these, and placement invokes it inside a placement scope. When not stacked, leading, trailing
 * and the title/subtitle block are each centred vertically in totalHeight. When stacked, leading
 * and the text block are centred in the height left after subtracting subtitleSpacing and
 * secondSpacing. placeRelative mirrors x in right-to-left layouts.
 */
package app.jello2

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class ListItemMeasureBlock(
    val stacked: Boolean,
    val leading: Placeable?,
    val trailing: Placeable?,
    val insets: LabeledSlotsLayout,
    val leadingGap: Int,
    val contentHeight: Int,
    val totalHeight: Int,
    val title: Placeable?,
    val titleSpacing: Int,
    val subtitle: Placeable?,
    val subtitleSpacing: Int,
    val extraSpacing: Int,
    val totalWidth: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(layout: Placeable.PlacementScope) {
        val startPadding = insets.startPadding
        val endPadding = insets.endPadding
        val secondSpacing = insets.secondSpacing
        val scope = layout
        if (!stacked) {
            // Centred with rounding, e.g. totalHeight 72 and height 41 give (31 / 2f) = 15.5,
            // which roundToInt turns into 16.
            leading?.let { scope.run { it.placeRelative(startPadding, ((totalHeight - it.height) / 2f).roundToInt()) } }
            trailing?.let {
                scope.run {
                    // Right-aligned: its end edge sits endPadding in from totalWidth.
                    it.placeRelative(
                        totalWidth - endPadding - it.width,
                        ((totalHeight - it.height) / 2f).roundToInt()
                    )
                }
            }
            // The text column starts leadingGap past the start padding, whether or not a leading
            // slot exists.
            val x = startPadding + leadingGap
            val y = ((totalHeight - contentHeight) / 2f).roundToInt()
            title?.let { scope.run { it.placeRelative(x, y) } }
            // The subtitle's top is titleSpacing below the title's top.
            val y2 = y + titleSpacing
            subtitle?.let { scope.run { it.placeRelative(x, y2) } }
        } else {
            // Stacked: the trailing slot goes below the text block.
            leading?.let {
                scope.run {
                    it.placeRelative(
                        startPadding,
                        ((totalHeight - subtitleSpacing - secondSpacing - it.height) / 2f).roundToInt()
                    )
                }
            }
            val x = startPadding + leadingGap
            // For example, totalHeight 100, subtitleSpacing 20, secondSpacing 8 and contentHeight
            // 40 give y = (100 - 20 - 8 - 40) / 2 = 16.
            val y = ((totalHeight - subtitleSpacing - secondSpacing - contentHeight) / 2f).roundToInt()
            title?.let { scope.run { it.placeRelative(x, y) } }
            val y2 = y + titleSpacing
            subtitle?.let { scope.run { it.placeRelative(x, y2) } }
            // The trailing slot's top is y2 + extraSpacing + secondSpacing, still right-aligned at
            // the end padding.
            val y3 = y2 + extraSpacing
            trailing?.let {
                scope.run {
                    it.placeRelative(
                        totalWidth - endPadding - it.width,
                        y3 + secondSpacing
                    )
                }
            }
        }
    }
}
