/*
 * Reads the order form's text fields and spinners into an OrderingFormData. Spinner values go
 * through SpinnerDataExtractor, and text fields are read with text.toString(). Sex is derived from
 * the title value, so a title of "MRS" gives "female".
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata

import android.view.ViewGroup
import android.widget.Spinner
import com.google.android.material.textfield.TextInputEditText
import com.meldalio.logbook.R
import com.meldalio.logbook.common.user.userprofile.Gender
import java.util.Locale
import javax.inject.Inject

class OrderingFormDataExtractor @Inject constructor(
    private val spinnerDataExtractor: SpinnerDataExtractor
) {

    /**
     * All eight views are required, because a missing id makes its !! throw a
     * NullPointerException.
     */
    fun extractFormData(form: ViewGroup): OrderingFormData {
        // The title is read from genderSpinner; with no selection it becomes the string "null",
        // which then also becomes the sex.
        val userTitle = spinnerDataExtractor.extractSpinnerData(form.findViewById<Spinner>(R.id.genderSpinner)!!)
        // Text is not trimmed, and an empty field yields an empty string.
        val firstName = form.findViewById<TextInputEditText>(R.id.firstNameEditText)!!.text.toString()
        val lastName = form.findViewById<TextInputEditText>(R.id.lastNameEditText)!!.text.toString()
        val measurementUnit = spinnerDataExtractor.extractSpinnerData(form.findViewById<Spinner>(R.id.bgUnitSpinner)!!)
        // The sex is derived from the selected title; other titles are passed through unchanged.
        val sex = when (userTitle) {
            "MR" -> Gender.MALE.name.lowercase(Locale.ROOT)
            "MRS" -> Gender.FEMALE.name.lowercase(Locale.ROOT)
            else -> userTitle
        }
        val phone = form.findViewById<TextInputEditText>(R.id.phoneEditText)!!.text.toString()
        val address = form.findViewById<TextInputEditText>(R.id.addressEditText)!!.text.toString()
        val zipCode = form.findViewById<TextInputEditText>(R.id.zipOrPostalCodeEditText)!!.text.toString()
        val city = form.findViewById<TextInputEditText>(R.id.cityEditText)!!.text.toString()

        return OrderingFormData(
            firstName,
            lastName,
            measurementUnit,
            userTitle,
            sex,
            phone,
            address,
            zipCode,
            city,
        )
    }
}
