package com.meldalio.cgm.feature.nightlowforecast.android.result

import android.view.View
import android.widget.TextView

/**
 * Null or blank text hides the view with GONE, which also frees its layout space.
 */
fun TextView.setTextOrHide(string: CharSequence?) {
    text = string

    visibility = if (string.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
