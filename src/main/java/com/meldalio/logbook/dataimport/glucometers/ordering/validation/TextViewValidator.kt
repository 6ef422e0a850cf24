/*
 * Treats a text view as valid when its text is non-empty, and marks or clears the required-field
 * error to match. Whitespace-only text counts as filled.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation

import android.widget.TextView
import javax.inject.Inject

class TextViewValidator @Inject constructor(
    private val errorMarkerHandler: ErrorMarkerHandler
) : Validator<TextView> {

    override val validate: (TextView) -> Boolean = {
        val valid = it.text.isNotEmpty()
        errorMarkerHandler.handleErrorMarker(it, valid)
        valid
    }
}
