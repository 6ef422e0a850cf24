/*
 * Shows or clears the required-field error on a text view. On failure it also requests focus, so
 * when several fields fail in a row, focus moves to each one in turn.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation

import android.widget.TextView
import com.meldalio.logbook.R
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class ErrorMarkerHandler @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun handleErrorMarker(textView: TextView, isValid: Boolean) {
        if (isValid) textView.error = null
        else {
            textView.error = resourceProvider.getString(R.string.error_field_required)
            textView.requestFocus()
        }
    }
}
