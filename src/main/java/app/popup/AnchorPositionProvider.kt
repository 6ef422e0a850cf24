package app.popup

import geometry.Direction
import geometry.PixelRect

import popupwindow.PositionProvider

/**
 * Centres the popup horizontally on the anchor and places it above the anchor, or below when above
 * would leave the window top.
 */
class AnchorPositionProvider(
    val yOffset: Int
) : PositionProvider {

    /**
     * @param anchorBounds the bounds of the anchor composable.
     * @param windowSize the size of the app window, where the tooltip will be positioned in.
     * @param layoutDirection the layout direction.
     * @param popupContentSize the size of the tooltip's content.
     */
    override fun calculatePosition(
        anchorBounds: PixelRect,
        windowSize: Long,
        layoutDirection: Direction,
        popupContentSize: Long
    ): Long {
        val aXl = anchorBounds.left
        val xl = anchorBounds.width()
        val yl = (popupContentSize shr 32).toInt()
        // Popup width sits in the high 32 bits. For example, anchor left 100, anchor width 200 and
        // popup width 80 give x 160.
        val pos = aXl + (xl - yl) / 2

        val xTakeLow32l = anchorBounds.top
        val yl1 = (popupContentSize and 0xFFFFFFFF).toInt()

        val yTopPrimary = xTakeLow32l - yl1 - yOffset // zobrazeni nad
        // A negative y above means the popup does not fit there, so it flips below the anchor with
        // the same gap.
        val yTop = if (yTopPrimary < 0) anchorBounds.bottom + yOffset else yTopPrimary

        // Masking stops a negative y from sign-extending into the x half.
        val pos1 = yTop.toLong() and 0xFFFFFFFFL

        return (pos.toLong() shl 32) or pos1
    }
}
