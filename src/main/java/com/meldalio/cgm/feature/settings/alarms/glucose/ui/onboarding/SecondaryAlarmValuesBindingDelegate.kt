/*
 * Runs an onboarding page where the user edits secondary glucose alarm settings and saves them as
 * a profile. inflate stores the binding; bind fills the edit view with the last edited settings,
 * or the store's default secondary profile, and copies each update into alarmSettings, which
 * enables the next button. onPrimaryButtonInvoked then saves a copy of the default profile with
 * those settings and the time block given earlier through onTimeBlockSelected.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmSecondaryAlarmValuesBindingViewBinding
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A viewBinding delegate that shows the secondary alarm onboarding values page.
 *
 * The [AlarmTime.TimeBlock] passed to [onTimeBlockSelected] is saved together with the edited
 * alarm settings when [onPrimaryButtonInvoked] is called, so it has to be selected before that.
 */
class SecondaryAlarmValuesBindingDelegate(
    private val alarmProfileStore: GlucoseAlarmProfileStore,
) : CustomOnboardingPageBindingDelegate {

    private lateinit var binding: CgmSecondaryAlarmValuesBindingViewBinding

    /**
     * Stays null until onTimeBlockSelected is called; saving without it throws
     * IllegalArgumentException.
     */
    private var selectedTimeBlock: AlarmTime.TimeBlock? = null
    /**
     * Null until the edit view emits; a later bind reuses it, so edits survive the view detaching
     * and reattaching.
     */
    private var alarmSettings: AlarmSettings? = null

    private val defaultAlarmProfile = alarmProfileStore.defaultSecondaryAlarmProfile

    override fun bind(pageActions: OnboardingPageActions) {
        // The collection is tied to attachment, so the flow below is cancelled when the view
        // detaches.
        binding.root.launchWhenAttachedCancelWhenDetached {
            binding.editProfileView.bind(
                this,
                alarmSettings
                    ?: defaultAlarmProfile.settings,
                alarmProfileStore.gcDisplayUnit,
                true,
            )

            binding
                .editProfileView
                .updatedAlarmSettingsFlow
                .onEach {
                    alarmSettings = it
                    // Asks the page to check the button state again, which is now true because
                    // alarmSettings is set.
                    pageActions.updateNextButtonEnabled()
                }
                .launchIn(this)
        }
    }

    /**
     * The isInitialized check covers calls made before inflate assigns binding.
     */
    override fun isPrimaryButtonEnabled(): Boolean = ::binding.isInitialized && alarmSettings != null

    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) {
        val alarmSettings = requireNotNull(alarmSettings)

        val timeBlock =
            requireNotNull(selectedTimeBlock) { "Time block selection was skipped" }

        alarmProfileStore.saveAlarmProfile(
            defaultAlarmProfile.copy(
                settings = alarmSettings,
                alarmTime = AlarmTime.TimeBlock(timeBlock.startTime, timeBlock.endTime),
            ),
        )

        // Runs only after the save returns, so a failing save does not move the page on.
        goNext()
    }

    override fun inflate(parent: ViewGroup): CgmSecondaryAlarmValuesBindingViewBinding =
        CgmSecondaryAlarmValuesBindingViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also { binding = it }

    fun onTimeBlockSelected(timeBlock: AlarmTime.TimeBlock) {
        selectedTimeBlock = timeBlock
    }
}
