/*
 * A suspend callback that selects a view pager page and, for pages 3 and 4, shows the keyboard on
 * the fragment's root view.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.bcextensions.showKeyboardAndRequestFocus
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsPagerBinding

class ShowKeyboardOnPage(
    private val binding: MsbcFragmentBcSettingsPagerBinding,
    private val fragment: BolusCalculatorSettingsFragment,
) : suspend (Int) -> Unit {
    override suspend fun invoke(page: Int) {
        // A number outside 0..9, such as 10, leaves the current page unchanged, but the keyboard
        // check below still runs.
        if (page in 0..9) binding.viewPager.currentItem = page
        if (page == 3 || page == 4) {
            fragment.binding
                .root
                .showKeyboardAndRequestFocus()
        }
    }
}
