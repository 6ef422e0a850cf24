/*
 * Collects diabetesTypeSelectedFlow and, for each false value, posts args.onDiabetesTypeClick() to
 * the root view's queue so it runs after the current UI work; true values are ignored.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding

internal suspend fun GeneralTherapySettingsPageFragment.bindDiabetesTypeClick(binding: MsbcFragmentBcGeneralTherapySettingsBinding) {
    diabetesTypeSelectedFlow.collect { diabetesTypeSelected ->
        if (!diabetesTypeSelected) {
            // Every false emission posts its own call, so repeated false values trigger the click
            // callback repeatedly.
            binding.root.post {
                args.onDiabetesTypeClick()
            }
        }
    }
}
