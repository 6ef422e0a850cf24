/*
 * Suspends while collecting bloodSugarUnitFlow, copying each emitted value into the blood sugar
 * unit row's subtitle; it returns only when the flow completes or the coroutine is cancelled.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding

internal suspend fun GeneralTherapySettingsPageFragment.bindBloodSugarUnitSubtitle(binding: MsbcFragmentBcGeneralTherapySettingsBinding) {
    bloodSugarUnitFlow.collect {
        binding.bloodSugarUnitRow.subTitleText = it
    }
}
