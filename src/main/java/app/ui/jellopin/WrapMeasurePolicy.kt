/*
 * Lays out itemCount cells of at least sizeLarge, with spacingMedium gaps between them. The cells
 * go in one row, or in two rows when they overflow a bounded maximum width, with the first row
 * taking the odd item. With isFillWidth the cells stretch to share the width; otherwise they keep
 * the base size, and WrapPlacementBlock centers the rows.
 */
package app.ui.jellopin

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.theme2.JelloDimens
import kotlin.math.max

class WrapMeasurePolicy(
    private val style: JelloDimens,
    private val itemCount: Int,
    private val isFillWidth: Boolean,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult = run {
        val itemSize = style.sizeLarge.roundToPx()
        val spacing = style.spacingMedium.roundToPx()
        // itemCount must match the measurables: the gaps are counted from it, and two-row
        // placement indexes placeables up to itemCount - 1.
        val spaces = (itemCount - 1) * spacing
        val width = constraints.maxWidth

        // An unbounded width never wraps. Example: 5 cells of 48 px with 8 px gaps need 272 px, so
        // a 200 px limit wraps.
        if (itemCount * itemSize + spaces > width && width != Int.MAX_VALUE) {
            // Items don't fit in one line: split them into two rows, the first one taking the odd item
            val secondRowCount = itemCount / 2
            // For 5 cells the second row gets 2 and the first row gets 3; an even count splits
            // evenly.
            val firstRowCount = itemCount % 2 + secondRowCount
            val itemInLineCount = max(firstRowCount, secondRowCount)

            val contentWidth = width - spacing * (itemInLineCount - 1)

            // In that example, fill width gives (200 - 16) / 3 = 61 px per cell, and a cell is
            // never narrower than the base size.
            val itemWidth = if (isFillWidth && width != Int.MAX_VALUE) {
                (contentWidth / itemInLineCount)
                    .coerceAtLeast(itemSize)
            } else {
                itemSize
            }

            val itemConstraints =
                measurables.map {
                    it
                        .measure(
                            Constraints(
                                minWidth = itemWidth,
                                maxWidth = if (isFillWidth) itemWidth else itemSize,
                                minHeight = itemSize,
                                maxHeight = itemSize,
                            )
                        )
                }

            // Without fill these are the natural widths of the two rows: 2*8 + 3*48 = 160 and 8 +
            // 2*48 = 104 in the example. The second value is the second row's width. With fill,
            // both rows claim the full width.
            val contentWidthConstraint = if (!isFillWidth || width == Int.MAX_VALUE) {
                (firstRowCount - 1) * spacing + firstRowCount * itemWidth
            } else {
                width
            }

            val contentHeightConstraint = if (!isFillWidth || width == Int.MAX_VALUE) {
                (secondRowCount - 1) * spacing + itemWidth * secondRowCount
            } else {
                width
            }

            // The wider row sets the layout width, 160 here, and the height is two cells plus one
            // gap, 104.
            val transportSubInfo = max(
                contentWidthConstraint,
                contentHeightConstraint,
            )

            val wrapPlacementBlock = WrapPlacementBlock(
                isVertical = isFillWidth,
                maxWidth = transportSubInfo,
                contentWidth = contentWidthConstraint,
                firstCount = firstRowCount,
                contentHeight = contentHeightConstraint,
                topPadding = itemSize,
                spacing = spacing,
                secondCount = secondRowCount,
                placeables = itemConstraints,
            )

            layout(
                width = transportSubInfo,
                height = itemSize * 2 + spacing,
                alignmentLines = emptyMap(),
                placementBlock = wrapPlacementBlock,
            )
        } else {
            // In a single row with fill, each cell gets (width - gaps) / itemCount, e.g. 4 cells
            // in 400 px with 8 px gaps get 94 px each, and never less than sizeLarge.
            val itemPlaceables = if (isFillWidth && width != Int.MAX_VALUE) {
                val itemWidth = ((width - spaces) / itemCount).coerceAtLeast(itemSize)

                measurables.map {
                    it
                        .measure(
                            Constraints(
                                minWidth = itemWidth,
                                maxWidth = itemWidth,
                                minHeight = itemSize,
                                maxHeight = itemSize,
                            )
                        )
                }
            } else {
                // Otherwise the incoming constraints are kept, but their minimums are raised to
                // sizeLarge in both directions.
                measurables.map {
                    it
                        .measure(
                            constraints.copy(
                                minWidth = itemSize,
                                minHeight = itemSize,
                            )
                        )
                }
            }

            // Without fill the row is as wide as its measured cells plus the gaps; with fill it
            // takes the whole width.
            val contentWidth = if (!isFillWidth || width == Int.MAX_VALUE) {
                var currentWidth = 0

                itemPlaceables
                    .forEach { placeable ->
                        currentWidth += placeable.width
                    }

                currentWidth + spaces
            } else {
                width
            }

            layout(
                width = contentWidth,
                height = itemSize,
                alignmentLines = emptyMap(),
                placementBlock = {
                    var left = 0
                    itemPlaceables.forEach { placeable ->
                        p(
                            placeable = placeable,
                            x = left,
                            y = 0,
                        )
                        // The x passed to p starts at 0 and grows by each cell's width plus the
                        // gap.
                        left += placeable.width + spacing
                    }
                },
            )
        }
    }
}
