/*
 * Placement step for the two-row layout of WrapMeasurePolicy. The first firstCount placeables go
 * in row one at y 0, and the next secondCount go in row two. Each row starts at x 0 when
 * isVertical is set; otherwise it is centered within maxWidth.
 */
package app.ui.jellopin

import androidx.compose.ui.layout.Placeable

class WrapPlacementBlock(
    private val isVertical: Boolean,
    private val maxWidth: Int,
    private val contentWidth: Int,
    private val firstCount: Int,
    private val contentHeight: Int,
    private val topPadding: Int,
    private val spacing: Int,
    private val secondCount: Int,
    private val placeables: List<Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(layoutScope: Placeable.PlacementScope) {
        var top = 0
        // Centering example: with maxWidth 160 and a row width of 104, the row starts at x 28.
        var left = if (isVertical) 0 else (maxWidth - contentWidth) / 2
        repeat(firstCount) { index ->
            layoutScope.p(
                placeable = placeables[index],
                x = left,
                y = top,
            )

            left += placeables[index].width + spacing
        }

        // Row two starts topPadding plus one gap below row one.
        top += topPadding + spacing
        left = if (isVertical) 0 else (maxWidth - contentHeight) / 2

        // Indexing continues after the first row, so placeables must hold at least firstCount +
        // secondCount items.
        repeat(secondCount) { index ->
            layoutScope.p(
                placeable = placeables[firstCount + index],
                x = left,
                y = top,
            )

            left += placeables[firstCount + index].width + spacing
        }
    }
}
