/*
 * Sets the single-value edit text's suffix, then updates whether that field accepts separators
 * using the fragment's view model.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinCorrectionBinding

internal class SingleValueSuffixUpdater(
    private val binding: MsbcFragmentInsulinCorrectionBinding,
    private val fragment: InsulinCorrectionPageFragment
) {

    suspend operator fun invoke(suffix: String) {
        with (binding.singleValueEditText) {
            setSuffix(suffix)
            // This call suspends, so invoke must run in a coroutine, and the fragment's viewModel
            // is read again on every call.
            shouldTextInputAcceptSeparators(fragment.viewModel.shouldTextInputAcceptSeparators())
        }
    }
}
