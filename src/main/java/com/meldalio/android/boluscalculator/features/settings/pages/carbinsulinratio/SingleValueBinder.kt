/*
 * Writes a (value, unit) pair into the single-value text field and, for units other than grams,
 * sets a pluralised insulin-unit suffix whose quantity follows the value.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.bcextensions.toLocaleBasedFloat
import com.meldalio.android.boluscalculator.common.resources.getUnitsQuantityString
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbInsulinRatioBinding

internal class SingleValueBinder(
    private val binding: MsbcFragmentCarbInsulinRatioBinding,
    private val fragment: CarbInsulinRatioPageFragment,
) {
    suspend operator fun invoke(pair: Pair<String?, CarbsUnit?>) {
        binding.singleValueEditText.setText(pair.first)
        // This runs again on every pair, right after setText.
        binding.singleValueEditText.shouldTextInputAcceptSeparators(true)
        // A null unit also takes this branch, so only GRAMS leaves the existing suffix in place.
        if (pair.second != CarbsUnit.GRAMS) {
            binding.singleValueEditText.setSuffix(
                fragment.getUnitsQuantityString(
                    R.plurals.msbc_insulin_unit_long,
                    pair.first?.toLocaleBasedFloat() ?: 0f,
                ).trim(),
            )
        }
    }
}
