/*
 * Sets the given text as the suffix of the single-value text field.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbInsulinRatioBinding

internal class SuffixBinder(
    private val binding: MsbcFragmentCarbInsulinRatioBinding,
) {
    suspend operator fun invoke(suffix: String) {
        binding.singleValueEditText.setSuffix(suffix)
    }
}
