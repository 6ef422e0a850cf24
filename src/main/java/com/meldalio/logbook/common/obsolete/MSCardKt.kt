/*
 * Sets a button's text color from a color resource, resolved against the button's context.
 */
package com.meldalio.logbook.common.obsolete

import android.widget.Button
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Button.setTextColorResource(@ColorRes buttonColor: Int) =
    setTextColor(ContextCompat.getColor(context, buttonColor))
