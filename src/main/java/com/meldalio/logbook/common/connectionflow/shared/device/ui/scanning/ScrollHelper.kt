package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Scrolls to the bottom of a scroll view once, but only if there actually is something to scroll to.
 */
class ScrollHelper(private val scrollView: NestedScrollView) {

    /**
     * This flag is set only after a real scroll, so calls made while the content still fits keep
     * retrying.
     */
    private var firstScroll = false

    fun scrollToBottom() {
        if (!firstScroll) {
            if (canScroll(scrollView)) {
                smoothScrollToBottom(scrollView)
                firstScroll = true
            }
        }
    }

    private fun canScroll(view: NestedScrollView): Boolean = view.height < getFullHeight(view)

    private fun smoothScrollToBottom(view: NestedScrollView) = view.smoothScrollTo(0, getFullHeight(view))

    /**
     * With no child, this returns the view's own height, so canScroll is false.
     */
    private fun getFullHeight(view: NestedScrollView): Int =
        if (view.childCount > 0) {
            val child: View = view.getChildAt(view.childCount - 1)
            child.bottom + view.paddingBottom
        } else {
            view.height
        }
}
