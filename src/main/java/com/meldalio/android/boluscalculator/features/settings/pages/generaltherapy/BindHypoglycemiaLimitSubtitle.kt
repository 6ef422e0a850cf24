/*
 * Suspends while collecting hypoglycemiaLimitFlow, writing each emitted value into the
 * hypoglycemia limit row's subtitle until the flow completes or the coroutine is cancelled.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding

internal suspend fun GeneralTherapySettingsPageFragment.bindHypoglycemiaLimitSubtitle(binding: MsbcFragmentBcGeneralTherapySettingsBinding) {
    hypoglycemiaLimitFlow.collect {
        binding.hypoglycemiaLimitRow.subTitleText = it
    }
}
