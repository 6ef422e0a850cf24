/*
 * Applies each received Boolean to the diabetes type row's error flag on the general therapy
 * settings binding.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding

internal class BindErrorDiabetesTypeError(
    val binding: MsbcFragmentBcGeneralTherapySettingsBinding,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        // Both true and false are written, so false clears the error.
        binding.diabetesTypeRow.error = value
    }
}
