/*
 * Checks a spinner by its selected item. A State or form-data entry is invalid when its code is
 * the "NONE" placeholder, and any other item type is invalid. For the two known types, the result
 * is also shown as an error marker on the selected view.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation

import android.widget.Spinner
import android.widget.TextView
import com.meldalio.logbook.dataimport.glucometers.ordering.State
import com.meldalio.logbook.dataimport.glucometers.ordering.formdata.AccuCheckFormSpinnerData
import javax.inject.Inject

class SpinnerValidator @Inject constructor(
    private val errorMarkerHandler: ErrorMarkerHandler
) : Validator<Spinner> {

    override val validate: (Spinner) -> Boolean = { spinner ->

        val selectedItem = spinner.selectedItem
        val valid: Boolean

        when (selectedItem) {

            is State -> {
                valid = selectedItem.abbreviation != "NONE"
                // If selectedView is null, no marker is set, but the result is still returned. The
                // cast assumes the spinner's item views are TextViews.
                spinner.selectedView?.also { errorMarkerHandler.handleErrorMarker(it as TextView, valid) }
            }

            is AccuCheckFormSpinnerData -> {
                valid = selectedItem.tag != "NONE"
                spinner.selectedView?.also { errorMarkerHandler.handleErrorMarker(it as TextView, valid) }
            }

            else -> valid = false
        }

        valid
    }
}
