/*
 * Smoothly scrolls the general therapy settings screen's main scroll view back to its top-left
 * corner.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding

internal class BindErrorScrollToTop(
    val binding: MsbcFragmentBcGeneralTherapySettingsBinding,
) : suspend (Boolean) -> Unit {

    /**
     * The Boolean is ignored, so false also scrolls unless it is filtered out first.
     */
    override suspend fun invoke(value: Boolean) {
        binding.mainScrollView.smoothScrollTo(0, 0)
    }
}
