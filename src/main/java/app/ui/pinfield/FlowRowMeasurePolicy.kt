/*
 * Measures the pin cells for a layout. cellSize and spacing pass through layoutScope.F to give the
 * cell side and the gap, and the width read from constraints by u3.a_2.i decides between one row
 * and two. When all cells plus gaps exceed a bounded width, the pins split into two rows and
 * RowPlacement positions them; otherwise they stay in one row handed to b_2 with the gap. With
 * fillWidth and a bounded width, cells grow but never shrink below the style's cell side.
 */
package app.ui.pinfield

import ku.t_2
import ku.y_2
import style.FieldDimensions
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import u2.v0_2
import u2.w0_2
import u2.x0_2

/**
 * Lays the pins out in one row, or in two rows when one row does not fit the bounded
 * maximum width. With [fillWidth] the cells widen to use the available width.
 */
class FlowRowMeasurePolicy(
    val style: FieldDimensions,
    val itemCount: Int,
    val fillWidth: Boolean,
) : v0_2 {
    override fun measure_3p2s80s(
        layoutScope: x0_2,
        measurables: List<Measurable>,
        constraints: Long,
    ): w0_2 {
        val dimensions = style
        val width = layoutScope.F(dimensions.cellSize)
        val singleWidthNoPadding = layoutScope.F(dimensions.spacing)
        val count = itemCount
        // Total gap space of one row is count - 1 gaps, e.g. 6 pins with a gap of 8 give 40.
        val widthAndPaddingPlusMaxWidth = (count - 1) * singleWidthNoPadding
        val widthConstraint = u3.a_2.i(constraints)
        val noAlignmentLines = y_2.a
        val fill = fillWidth

        // Splitting happens only when the width is bounded, so with Int.MAX_VALUE every count
        // stays in one row. Example: 6 cells of 40 with gaps of 8 need 280, so a width of 200
        // gives two rows.
        if (count * width + widthAndPaddingPlusMaxWidth > widthConstraint && u3.a_2.i(constraints) != Int.MAX_VALUE) {
            // Two rows; the first row takes the extra pin of an odd count
            val secondRowCount = count / 2
            // For 7 pins, secondRowCount is 3 and firstRowCount is 1 + 3 = 4; for 6 pins both are
            // 3.
            val firstRowCount = count % 2 + secondRowCount
            val maxRowCount = Math.max(firstRowCount, secondRowCount)
            // This is the width left for cells in the wider row, e.g. 200 - 3 * 8 = 176 for four
            // cells.
            val availableWidth = u3.a_2.i(constraints) - (maxRowCount - 1) * singleWidthNoPadding
            var cellWidth = width
            // Cells widen only when the equal share is at least the normal side. A share of 176 /
            // 4 = 44 ≥ 40 gives 44, while a share of 38 keeps 40.
            if (fill && u3.a_2.i(constraints) != Int.MAX_VALUE && availableWidth / maxRowCount >= width) {
                cellWidth = availableWidth / maxRowCount
            }
            val placeables = ArrayList<Placeable>(t_2.g0(measurables, 10))
            for (item in measurables) {
                placeables.add(item.O(u3.a_2.a(cellWidth, if (fill) cellWidth else width, width, width)))
            }
            // With fill, both rows report the full constraint width, so RowPlacement starts them
            // at x 0.
            val firstRowWidth =
                if (fill && u3.a_2.i(constraints) != Int.MAX_VALUE) {
                    u3.a_2.i(constraints)
                } else {
                    f2.r_2.i(firstRowCount, 1, singleWidthNoPadding, firstRowCount * cellWidth)
                }
            val secondRowWidth =
                if (fill && u3.a_2.i(constraints) != Int.MAX_VALUE) {
                    u3.a_2.i(constraints)
                } else {
                    f2.r_2.i(secondRowCount, 1, singleWidthNoPadding, cellWidth * secondRowCount)
                }
            val layoutWidth = Math.max(firstRowWidth, secondRowWidth)
            return layoutScope.Q(
                layoutWidth,
                width * 2 + singleWidthNoPadding,
                noAlignmentLines,
                RowPlacement(
                    fillWidth,
                    layoutWidth,
                    firstRowWidth,
                    firstRowCount,
                    secondRowWidth,
                    width,
                    singleWidthNoPadding,
                    secondRowCount,
                    placeables,
                ),
            )
        }

        val placeables: ArrayList<Placeable>
        if (fill && u3.a_2.i(constraints) != Int.MAX_VALUE) {
            // The single-row fill share is floored at the normal side. A width of 400 with 6 pins
            // and 40 of gaps gives (400 - 40) / 6 = 60.
            var cellWidth = (u3.a_2.i(constraints) - widthAndPaddingPlusMaxWidth) / count
            if (cellWidth < width) {
                cellWidth = width
            }
            placeables = ArrayList(t_2.g0(measurables, 10))
            for (item in measurables) {
                placeables.add(item.O(u3.a_2.a(cellWidth, cellWidth, width, width)))
            }
        } else {
            placeables = ArrayList(t_2.g0(measurables, 10))
            for (item in measurables) {
                placeables.add(item.O(u3.a_2.b(constraints, width, 0, width, 0, 10)))
            }
        }
        val layoutWidth: Int
        if (fill && u3.a_2.i(constraints) != Int.MAX_VALUE) {
            layoutWidth = u3.a_2.i(constraints)
        } else {
            var measuredWidth = 0
            for (placeable in placeables) {
                measuredWidth += placeable.a
            }
            layoutWidth = measuredWidth + widthAndPaddingPlusMaxWidth
        }
        return layoutScope.Q(
            layoutWidth,
            width,
            noAlignmentLines,
            com.meldalio.cgm.common.cgmspecific.confidence.service.connection.internal.b_2(
                placeables,
                singleWidthNoPadding,
                3,
            ),
        )
    }
}
