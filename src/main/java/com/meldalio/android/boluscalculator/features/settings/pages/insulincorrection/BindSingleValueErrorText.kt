/*
 * Pushes the given error string into the single-value edit text of the binding, unchanged, each
 * time this is invoked.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinCorrectionBinding

class BindSingleValueErrorText(
    private val binding: MsbcFragmentInsulinCorrectionBinding,
) {
    suspend operator fun invoke(error: String) {
        binding.singleValueEditText.setErrorText(error)
    }
}
