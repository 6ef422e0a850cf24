/*
 * Suspends while collecting mealRiseFlow, writing each emitted value into the meal rise row's
 * subtitle until the flow completes or the coroutine is cancelled.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding

internal suspend fun GeneralTherapySettingsPageFragment.bindMealRiseSubtitle(binding: MsbcFragmentBcGeneralTherapySettingsBinding) {
    mealRiseFlow.collect {
        binding.mealRiseRow.subTitleText = it
    }
}
