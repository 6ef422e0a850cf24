/*
 * Shows or hides the error on the single-value input field.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbInsulinRatioBinding
import kotlin.Pair

internal fun updateSingleValueErrorVisible(binding: MsbcFragmentCarbInsulinRatioBinding, pair: Pair<Boolean, Boolean>) {
    // Only the pair's first element is read, and true makes the error visible.
    binding.singleValueEditText.isErrorVisible = pair.first
}
