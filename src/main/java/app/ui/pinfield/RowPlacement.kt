/*
 * Places the measured pins in two rows. The first firstRowCount placeables go at y 0 and the next
 * secondRowCount go at y rowHeight + spacingPx, each advancing x by its a plus spacingPx.
 * placeables must hold at least both counts together.
 */
package app.ui.pinfield

import u2.l1_2
import androidx.compose.ui.layout.Placeable

/**
 * Places the measured pins in up to two rows; rows are centered unless [fillWidth] is set.
 */
class RowPlacement(
    val fillWidth: Boolean,
    val width: Int,
    val rowFirstMeasuredWidth: Int,
    val firstRowCount: Int,
    val rowSecondMeasuredWidth: Int,
    val rowHeight: Int,
    val spacingPx: Int,
    val secondRowCount: Int,
    val placeables: ArrayList<Placeable>,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val receiver = o as l1_2
        // For centering, a width of 200 and a row width of 176 start the row at (200 - 176) / 2 =
        // 12.
        var row1X = if (fillWidth) 0 else (width - rowFirstMeasuredWidth) / 2
        for (i in 0 until firstRowCount) {
            l1_2.p(receiver, placeables[i], row1X, 0)
            row1X += placeables[i].a + spacingPx
        }
        var row2X = if (fillWidth) 0 else (width - rowSecondMeasuredWidth) / 2
        val row2Y = rowHeight + spacingPx
        var idx = 0
        while (idx < secondRowCount) {
            l1_2.p(receiver, placeables[firstRowCount + idx], row2X, row2Y)
            row2X += placeables[firstRowCount + idx].a + spacingPx
            idx++
        }
        return Unit
    }
}
