/*
 * A suspend callback that passes its Boolean straight to the next button's activated state on the
 * settings pager's bottom navigator.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsPagerBinding

class SetNextButtonActivated(
    private val binding: MsbcFragmentBcSettingsPagerBinding
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(activated: Boolean) {
        binding.bottomNavigator.setNextButtonActivated(activated)
    }
}
