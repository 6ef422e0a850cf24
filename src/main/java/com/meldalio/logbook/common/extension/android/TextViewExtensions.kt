/*
 * Sets text from a resource id or a CharSequence and shows the view; a null argument hides it and
 * leaves the old text.
 */
package com.meldalio.logbook.common.extension.android

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible

fun TextView.setTextOrHide(@StringRes textResource: Int?) {
    textResource?.let { setText(it) }
    isVisible = textResource != null
}

fun TextView.setTextOrHide(text: CharSequence?) {
    text?.let { setText(it) }
    isVisible = text != null
}
