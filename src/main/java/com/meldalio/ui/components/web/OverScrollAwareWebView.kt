/*
 * WebView subclass that reports each over-scroll to one optional listener, passing whether it was
 * at the bottom edge. It can also tell whether the whole content fits in view by comparing the
 * vertical scroll extent with the range.
 */
package com.meldalio.ui.components.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class OverScrollAwareWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr) {

    private var onOverScrolledOnBottomListener: ((isOverScrolledAtBottom: Boolean) -> Unit)? = null

    /**
     * True when the visible extent equals the scroll range, e.g. extent 1200 and range 1200, so
     * there is nothing left to scroll vertically.
     */
    fun isBottomVisibleUsingScrollComputation(): Boolean =
        computeVerticalScrollExtent() == computeVerticalScrollRange()

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // A clamp with positive scrollY means the scroll hit its lower limit; a clamp at the top
        // has scrollY 0 and reports false.
        onOverScrolledOnBottomListener?.invoke(clampedY && scrollY > 0)
    }

    fun setOnOverScrolledAtBottomListener(listener: ((isOverScrolledAtBottom: Boolean) -> Unit)?) {
        onOverScrolledOnBottomListener = listener
    }
}
