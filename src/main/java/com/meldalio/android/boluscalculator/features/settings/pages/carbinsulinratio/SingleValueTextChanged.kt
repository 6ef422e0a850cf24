/*
 * Handles edits to the single-value field by sending the new text to the view model.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbInsulinRatioBinding

internal fun CarbInsulinRatioPageFragment.onSingleValueTextChanged(binding: MsbcFragmentCarbInsulinRatioBinding, sequence: CharSequence) {
    // Separator input is switched on again at every change, before the text is sent as
    // ValueUpdated.
    binding.singleValueEditText.shouldTextInputAcceptSeparators(true)
    dispatchAction(CarbInsulinRatioViewModel.Action.ValueUpdated(sequence.toString()))
}
