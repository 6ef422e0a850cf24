/*
 * Tints a view's existing background drawable with a colour resolved from a resource id.
 */
package com.meldalio.ui.components.databrick

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

fun View.backgroundTint(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    DrawableCompat.setTint(background, color)
}
