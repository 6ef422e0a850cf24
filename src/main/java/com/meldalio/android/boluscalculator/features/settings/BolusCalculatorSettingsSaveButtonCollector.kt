/*
 * Forwards each emitted boolean to the pager's bottom navigator, turning the save button's
 * activated state on or off accordingly.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsPagerBinding

internal class BolusCalculatorSettingsSaveButtonCollector(
    private val binding: MsbcFragmentBcSettingsPagerBinding
) {

    suspend fun emit(it: Boolean) {
        binding.bottomNavigator.setSaveButtonActivated(it)
    }
}
