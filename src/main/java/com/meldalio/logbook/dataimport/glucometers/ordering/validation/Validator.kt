/*
 * The check is a function-typed property, so implementations provide a lambda that takes the view
 * and returns its validity.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation

import android.view.View

interface Validator<Target: View> {

    val validate: (Target) -> Boolean
}
