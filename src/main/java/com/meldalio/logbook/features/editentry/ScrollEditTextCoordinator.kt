/*
 * Scrolls the tile container so a focused drag-drop view ends above the space reserved for the
 * custom keyboard. setViews attaches a focus listener to each view, and gaining focus triggers
 * scrollIfNeededToShowKeyBoard. That method compares the view's bottom in window coordinates with
 * the visible frame height minus the maximum keyboard height and a padding, then scrolls by the
 * overlap. The coordinate array and frame rect are reused on every call instead of being allocated
 * each time.
 */
package com.meldalio.logbook.features.editentry

import android.graphics.Rect
import android.view.View
import android.view.Window
import android.widget.ScrollView
import com.meldalio.logbook.features.editentry.customkeyboards.BaseCustomKeyBoard
import com.meldalio.logbook.features.editentry.view.LogBookDragDropView
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.getPx

/**
 * Responsible for scrolling to an EditText if it is visibly hidden by the keyboard, considering an optional keyboard
 * view, which is custom for us
 */
internal class ScrollEditTextCoordinator(
    private val window: Window,
    private val tileContainerScrollView: ScrollView,
) {
    private val pixelConverter: DefaultPixelConverter = DefaultPixelConverter(window.context)
    /**
     * Reused buffer; after getLocationInWindow, index 1 holds the view's top y in window pixels.
     */
    private val viewCoordinatesInWindow = IntArray(2)
    private val displayFrame = Rect()

    fun scrollIfNeededToShowKeyBoard(view: View) {
        view.getLocationInWindow(viewCoordinatesInWindow)
        val startingHeightForKeyboard =
            pixelConverter.convertDpToPixel(BaseCustomKeyBoard.Companion.MAX_KEYBOARD_HEIGHT_DP).toInt()
        val topOfEditText = viewCoordinatesInWindow[1]
        val bottomOfEditText = topOfEditText + view.height
        window.decorView.getWindowVisibleDisplayFrame(displayFrame)
        // Example: a 2000 px frame, a 600 px keyboard and 50 px padding put the edge at 1350, so a
        // view whose bottom is at 1400 is scrolled up by 50.
        val visibleViewBottomEdge =
            displayFrame.height() - (startingHeightForKeyboard + SHOW_KEYBOARD_PADDING_PX.toInt())
        if (bottomOfEditText > visibleViewBottomEdge) {
            // the view is below the edge of the screen with keyboard being shown
            tileContainerScrollView.smoothScrollBy(0, bottomOfEditText - visibleViewBottomEdge)
        }
    }

    fun setViews(logbookEditTextViews: Iterable<LogBookDragDropView>) {
        logbookEditTextViews.forEach { view ->
            view.addFocusListener { _, hasFocus ->
                if (hasFocus) {
                    scrollIfNeededToShowKeyBoard(view)
                }
            }
        }
    }

    companion object {

        private val SHOW_KEYBOARD_PADDING_PX = 50.getPx()
    }
}
