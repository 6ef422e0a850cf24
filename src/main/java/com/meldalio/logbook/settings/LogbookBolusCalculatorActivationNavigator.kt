/*
 * Opens the bolus calculator activation screen from a fragment and launches it for a result, so
 * that fragment is told when the screen finishes.
 */
package com.meldalio.logbook.settings

import android.content.Intent
import androidx.fragment.app.Fragment
import com.meldalio.logbook.feature.boluscalculator.activation.BolusCalculatorActivationActivity
import com.meldalio.logbook.feature.settings.general.BolusCalculatorActivationNavigator
import javax.inject.Inject

class LogbookBolusCalculatorActivationNavigator @Inject constructor() : BolusCalculatorActivationNavigator {
    override fun goToBolusCalculatorActivationWithResult(fragment: Fragment, resultCode: Int) {
        val intent = Intent(fragment.requireContext(), BolusCalculatorActivationActivity::class.java)
        // The resultCode argument becomes the request code, so the fragment's onActivityResult
        // gets back this same value.
        fragment.startActivityForResult(intent, resultCode, null)
    }
}
