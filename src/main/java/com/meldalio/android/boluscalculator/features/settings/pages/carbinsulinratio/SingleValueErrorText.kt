/*
 * Writes an error message onto the single-value input field, without changing whether that error
 * is shown.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbInsulinRatioBinding

internal fun setSingleValueErrorText(binding: MsbcFragmentCarbInsulinRatioBinding, text: String) {
    binding.singleValueEditText.errorText = text
}
