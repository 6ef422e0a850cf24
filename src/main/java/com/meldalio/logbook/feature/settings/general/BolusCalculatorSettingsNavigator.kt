/*
 * Opens the bolus calculator settings activity from a fragment. The intent carries the given
 * transient settings, the optional email and a new calculator component, and it is marked as
 * coming from the initial screen. The result comes back to the fragment under requestCode.
 */
package com.meldalio.logbook.feature.settings.general

import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity
import com.meldalio.android.boluscalculator.navigation.NavigatorInjector
import javax.inject.Inject

class BolusCalculatorSettingsNavigator @Inject constructor() {

    fun goToBolusCalculatorSettings(
        fragment: Fragment,
        requestCode: Int,
        settings: BolusCalculatorSettings.TransientBolusCalculatorSettings,
        userEmailAddress: String?
    ) {
        // requireContext throws IllegalStateException if the fragment is not attached, so call
        // this only while it is attached.
        val context = fragment.requireContext()
        val intent = BolusCalculatorSettingsActivity.getIntent(
            context = context,
            settings = settings,
            fromInitialScreen = true,
            userEmailAddress = userEmailAddress,
            calculatorComponent = NavigatorInjector.instance.getNewBolusCalculatorComponent()
        )
        fragment.startActivityForResult(intent, requestCode)
    }
}
