/*
 * Smoothly scrolls a NestedScrollView to its bottom at most once, and only while its content is
 * taller than the view; calls made while the content still fits change nothing and leave a later
 * call free to scroll.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning

import androidx.core.widget.NestedScrollView

class ScrollHelper(
    private val scrollView: NestedScrollView
) {
    private var firstScroll = false

    private fun canScroll(view: NestedScrollView): Boolean {
        return view.height < getFullHeight(view)
    }

    private fun getFullHeight(view: NestedScrollView): Int {
        // Content height is the last child's bottom plus the bottom padding; with no children it
        // equals the view height, so canScroll returns false.
        return if (view.childCount == 0) view.height else view.getChildAt(view.childCount - 1).bottom + view.paddingBottom
    }

    private fun smoothScrollToBottom(scrollView: NestedScrollView) {
        val fullHeight = getFullHeight(scrollView)
        scrollView.smoothScrollBy(0 - scrollView.scrollX, fullHeight - scrollView.scrollY)
    }

    fun scrollToBottom() {
        if (!firstScroll && canScroll(scrollView)) {
            smoothScrollToBottom(scrollView)
            firstScroll = true
        }
    }
}
