/*
 * Turns a spinner's selected item into the string sent in the order: a State gives its
 * abbreviation, an AccuCheckFormSpinnerData gives its tag, and anything else gives toString.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata

import android.widget.Spinner
import com.meldalio.logbook.dataimport.glucometers.ordering.State
import javax.inject.Inject

class SpinnerDataExtractor @Inject constructor() {

    fun extractSpinnerData(spinner: Spinner): String {
        // With no selection the result is the four-letter string "null", not a Kotlin null.
        return spinner.selectedItem?.let {
            when (it) {
                is State -> {
                    it.abbreviation
                }

                is AccuCheckFormSpinnerData -> {
                    it.tag
                }

                else -> {
                    it.toString()
                }
            }
        } ?: "null"
    }
}
