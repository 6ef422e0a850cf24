/*
 * Reads the selected state or province from an order form, but only for North American countries.
 * For any other country it returns null without looking at the form.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata

import android.view.ViewGroup
import android.widget.Spinner
import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.glucometers.ordering.AccuChekCountryInfo
import javax.inject.Inject

class StateCodeExtractor @Inject constructor(
    private val spinnerDataExtractor: SpinnerDataExtractor
) {

    fun extractStateCode(form: ViewGroup, countryInfo: AccuChekCountryInfo): String? {
        return if (countryInfo.isNorthAmerican) {
            // The !! throws if the form has no such spinner, so North American forms must include
            // it.
            val spinner = form.findViewById<Spinner>(R.id.statesOrProvincesSpinner)!!
            spinnerDataExtractor.extractSpinnerData(spinner)
        } else null
    }
}
