/*
 * Opens the bolus calculator activation screen for a result, started either from an Activity or
 * from a Fragment.
 */
package com.meldalio.logbook.feature.boluscalculator.activation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.crossmodulenavigation.BolusCalculatorActivationNavigator
import javax.inject.Inject

class ActivityBolusCalculatorActivationNavigator @Inject constructor() : BolusCalculatorActivationNavigator {

    override fun startForResult(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, BolusCalculatorActivationActivity::class.java)
        // A null options Bundle starts the activity with its default launch options.
        activity.startActivityForResult(intent, requestCode, null)
    }

    override fun startForResult(fragment: Fragment, requestCode: Int) {
        // requireContext throws if the fragment is not attached.
        val intent = Intent(fragment.requireContext(), BolusCalculatorActivationActivity::class.java)
        // Starting from the fragment, rather than its activity, sends the result to the fragment's
        // own onActivityResult.
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode, null)
    }
}
