/*
 * Handles each change of the single-value field's text by updating the field from the view model
 * and passing the new value on through the fragment.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinCorrectionBinding

class BindSingleValueText(
    private val binding: MsbcFragmentInsulinCorrectionBinding,
    private val fragment: InsulinCorrectionPageFragment,
) {
    suspend operator fun invoke(value: CharSequence) {
        // Separator acceptance is read again from the view model on every text change, before the
        // value is dispatched.
        binding.singleValueEditText.shouldTextInputAcceptSeparators(fragment.viewModel.shouldTextInputAcceptSeparators())
        fragment.dispatchAction(InsulinCorrectionViewModel.Action.ValueUpdated(value.toString()))
    }
}
