package app.compose.components

import popup.PositionProvider
import unit.Direction
import unit.IntBounds

/**
 * Centers the popup horizontally over the anchor and places it above the anchor,
 * or below it when there is no room above.
 */
class MenuPositionProvider(val yCorrection: Int) : PositionProvider {
    override fun calculatePosition(
        anchorBounds: IntBounds,
        windowSize: Long,
        layoutDirection: Direction,
        popupSize: Long,
    ): Long {
        // The popup size packs width in the high 32 bits and height in the low 32. Example: left
        // 100, anchor width 40, popup width 20 gives x = 110.
        val x =
            anchorBounds.left +
                (anchorBounds.width() - (popupSize shr 32).toInt()) / 2
        val y = anchorBounds.top - (popupSize and 4294967295L).toInt()

        val top = y - yCorrection
        // If the popup would start above the window top, it goes below the anchor instead. Both
        // coordinates are packed back the same way.
        return (x.toLong() shl 32) or
            ((if (top < 0) anchorBounds.bottom + yCorrection else top)
                .toLong() and 4294967295L)
    }
}
