package com.meldalio.logbook.gridview.cards

import android.widget.Button

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Expects a color resource id, not a color value; it is resolved through the button's own context.
 */
internal fun Button.setTextColorResource(@ColorRes buttonColor: Int) {
    setTextColor(ContextCompat.getColor(context, buttonColor))
}
