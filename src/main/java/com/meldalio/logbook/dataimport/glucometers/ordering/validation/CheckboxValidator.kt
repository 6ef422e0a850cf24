/*
 * Checks a consent checkbox by returning its own isValid flag. Unlike the text and spinner
 * validators, it sets no error marker.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation

import com.meldalio.logbook.dataimport.glucometers.ordering.ConsentCheckbox
import javax.inject.Inject

class CheckboxValidator @Inject constructor() : Validator<ConsentCheckbox> {

    override val validate: (ConsentCheckbox) -> Boolean = { it.isValid }
}
