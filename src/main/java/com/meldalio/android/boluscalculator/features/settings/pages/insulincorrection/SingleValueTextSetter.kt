/*
 * Writes a value into the single-value edit text, passing a null value on to setText unchanged.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinCorrectionBinding

internal class SingleValueTextSetter(private val binding: MsbcFragmentInsulinCorrectionBinding) {

    suspend operator fun invoke(value: String?) {
        with (binding.singleValueEditText) {
            setText(value)
        }
    }
}
