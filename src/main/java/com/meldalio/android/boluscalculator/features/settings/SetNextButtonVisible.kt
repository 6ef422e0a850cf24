/*
 * A suspend callback that shows or hides the next button on the settings pager's bottom navigator,
 * based on the Boolean it receives.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsPagerBinding

class SetNextButtonVisible(
    private val binding: MsbcFragmentBcSettingsPagerBinding
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        binding.bottomNavigator.nextButtonVisible = visible
    }
}
