/*
 * Computes the keyboard panel height and reads a view's bottom system-bar inset.
 */
@file:JvmName("BaseCustomKeyBoardKt")

package com.meldalio.logbook.features.editentry.customkeyboards

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.meldalio.resources.tools.DefaultPixelConverter

fun calculateBaseCustomKeyBoardHeightInPixels(rootLayout: FrameLayout): Int {
    // The height is capped at half the root height. For example, a 1000 px root with a 600 px
    // maximum plus a 48 px inset gives min(500, 648) = 500.
    return minOf(
        rootLayout.height / 2,
        DefaultPixelConverter(rootLayout.context)
            .convertDpToPixel(BaseCustomKeyBoard.MAX_KEYBOARD_HEIGHT_DP).toInt() + rootLayout.getBottomInsetsInPixels()
    )
}

internal fun View.getBottomInsetsInPixels(): Int {
    // Returns 0 when the view has no root insets, for example before it is attached.
    return ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
}
