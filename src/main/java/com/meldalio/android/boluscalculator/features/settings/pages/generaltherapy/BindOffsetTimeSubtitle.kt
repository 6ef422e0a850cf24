/*
 * Suspends while collecting offsetTimeFlow, writing each emitted value into the offset time row's
 * subtitle until the flow completes or the coroutine is cancelled.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding

internal suspend fun GeneralTherapySettingsPageFragment.bindOffsetTimeSubtitle(binding: MsbcFragmentBcGeneralTherapySettingsBinding) {
    offsetTimeFlow.collect {
        binding.offsetTimeRow.subTitleText = it
    }
}
