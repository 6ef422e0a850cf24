/*
 * Starts bolus calculator activation from a fragment and passes a result code.
 */
package com.meldalio.logbook.feature.settings.general

import androidx.fragment.app.Fragment

interface BolusCalculatorActivationNavigator {

    fun goToBolusCalculatorActivationWithResult(fragment: Fragment, resultCode: Int)
}
