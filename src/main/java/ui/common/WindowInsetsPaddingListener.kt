/*
 * Pads a View on chosen sides by the system window insets plus a fixed extra amount, each time
 * insets are applied, and leaves the other sides untouched. `paddingGravities` lists the sides to
 * pad. Each entry replaces only that side's padding with inset plus extra, so repeated dispatches
 * do not accumulate and duplicate entries give the same result.
 */
package ui.common

import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import app.crypto.keys.WindowPaddings

/**
 * A convenience class for adjusting Views so that their content is not overlapped by the system UI.
 */
class WindowInsetsPaddingListener(
    val paddingGravities: IntArray,
    val paddings: WindowPaddings
) : View.OnApplyWindowInsetsListener {

    @Suppress("DEPRECATION")
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // Gravity values other than the six handled are ignored. RIGHT and END both set the right
        // padding, and LEFT and START both set the left padding, without checking layout
        // direction.
        @Suppress("LoopWithTooManyJumpStatements")
        for (gravity in paddingGravities) when (gravity) {
            Gravity.RIGHT, Gravity.END -> v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                insets.systemWindowInsetRight + paddings.end,
                v.paddingBottom
            )
            Gravity.TOP -> v.setPadding(
                v.paddingLeft,
                insets.systemWindowInsetTop + paddings.top,
                v.paddingRight,
                v.paddingBottom
            )
            Gravity.BOTTOM -> v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                insets.systemWindowInsetBottom + paddings.bottom
            )
            Gravity.LEFT, Gravity.START -> v.setPadding(
                insets.systemWindowInsetLeft + paddings.start,
                v.paddingTop,
                v.paddingRight,
                v.paddingBottom
            )
        }
        // The same insets are returned as received, so this listener does not consume them.
        return insets
    }
}
