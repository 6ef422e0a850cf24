/*
 * Sets whether the single-value edit text shows its error, driven by a pair of Booleans.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinCorrectionBinding

class BindSingleValueErrorVisible(
    private val binding: MsbcFragmentInsulinCorrectionBinding,
) {
    suspend operator fun invoke(pair: Pair<Boolean, Boolean>) {
        // Only the first Boolean is read, so the second value of the pair has no effect here.
        binding.singleValueEditText.setErrorVisible(pair.first)
    }
}
