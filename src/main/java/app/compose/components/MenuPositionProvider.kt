package app.compose.components

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Centers the popup horizontally over the anchor and places it above the anchor,
 * or below it when there is no room above.
 */
class MenuPositionProvider(val yCorrection: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupSize: IntSize,
    ): IntOffset {
        // Example: left 100, anchor width 40, popup width 20 gives x = 110.
        val x =
            anchorBounds.left +
                (anchorBounds.width - popupSize.width) / 2
        val y = anchorBounds.top - popupSize.height

        val top = y - yCorrection
        // If the popup would start above the window top, it goes below the anchor instead.
        return IntOffset(x, if (top < 0) anchorBounds.bottom + yCorrection else top)
    }
}
