/*
 * Sets a TextView's text and hides the view when the text is null, empty or whitespace-only.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import android.widget.TextView
import androidx.core.view.isVisible

internal fun TextView.setTextOrHide(string: CharSequence?) {
    text = string
    isVisible = !string.isNullOrBlank()
}
