/*
 * Writes each received carb unit string into the carb unit row's subtitle on the settings binding.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding

internal class BindViewModelCarbUnit(
    val binding: MsbcFragmentBcGeneralTherapySettingsBinding,
) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        // Each call replaces the previous subtitle text.
        binding.carbUnitRow.subTitleText = value
    }
}
