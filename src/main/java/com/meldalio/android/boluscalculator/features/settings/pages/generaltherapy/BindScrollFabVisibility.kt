/*
 * Collects showScrollFabFlow and mirrors each Boolean onto the scroll button's visibility: true
 * shows it, and false sets it to GONE through the core-ktx isVisible setter.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import androidx.core.view.isVisible
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding

internal suspend fun GeneralTherapySettingsPageFragment.bindScrollFabVisibility(binding: MsbcFragmentBcGeneralTherapySettingsBinding) {
    showScrollFabFlow.collect { showScrollFab ->
        binding.scrollFab.isVisible = showScrollFab
    }
}
