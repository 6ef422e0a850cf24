/*
 * Pairs a view with a validator of the same view type, so fields of different types can be checked
 * through one validate() call.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation

import android.view.View

data class Validable<Type: View>(
    private val view: Type,
    private val validator: Validator<Type>
) {

    fun validate() = validator.validate(view)
}
