/*
 * Lets the user edit the primary glucose alarm values during onboarding and saves them as the
 * primary profile. The store supplies the default primary profile and the display unit. When the
 * root view is attached, the editor shows the last edited settings, or the defaults if there are
 * none. Each edit is kept in alarmSettings and refreshes the Next button. Pressing Next saves a
 * copy of the default profile with the edited settings, then advances.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmPrimaryAlarmValuesBindingViewBinding
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PrimaryAlarmValuesBindingDelegate(
    private val alarmProfileStore: GlucoseAlarmProfileStore,
) : CustomOnboardingPageBindingDelegate {

    private lateinit var binding: CgmPrimaryAlarmValuesBindingViewBinding
    /**
     * Read once, when the delegate is built, and used for both the first editor values and the
     * saved profile.
     */
    private val defaultProfile: AlarmProfile.PrimaryAlarmProfile = alarmProfileStore.defaultPrimaryAlarmProfile
    /**
     * Stays null until the editor sends an update, even though it first shows the defaults. So
     * Next stays disabled until the editor has sent at least one settings value.
     */
    private var alarmSettings: AlarmSettings? = null

    override fun inflate(parent: ViewGroup): CgmPrimaryAlarmValuesBindingViewBinding {
        return CgmPrimaryAlarmValuesBindingViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).also { binding = it }
    }

    override fun bind(pageActions: OnboardingPageActions) {
        binding.root.launchWhenAttachedCancelWhenDetached {
            // Passing alarmSettings when it is set means rebinding after a detach keeps the user's
            // edits.
            binding.editProfileView.bind(
                this,
                alarmSettings ?: defaultProfile.settings,
                alarmProfileStore.gcDisplayUnit,
                true,
            )
            binding.editProfileView.updatedAlarmSettingsFlow
                .onEach { newAlarmSettings ->
                    alarmSettings = newAlarmSettings
                    pageActions.updateNextButtonEnabled()
                }
                .launchIn(this)
        }
    }

    override fun isPrimaryButtonEnabled(): Boolean {
        // Needs an inflated view and at least one update from the editor.
        return ::binding.isInitialized && alarmSettings != null
    }

    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) {
        // Only the settings are replaced; every other field comes from the default profile. If
        // nothing was edited, requireNotNull throws here. If saving throws, goNext is never
        // reached.
        alarmProfileStore.saveAlarmProfile(
            defaultProfile.copy(
                settings = requireNotNull(alarmSettings),
            ),
        )

        goNext()
    }
}
