/*
 * Runs the onboarding page where the user sets primary alarm values, starting from the store's
 * default primary profile. After inflate, bind gives the edit view either the last edited settings
 * or the default profile's settings, along with the store's display unit and all alarms enabled.
 * It then collects the view's edits into alarmSettings and refreshes the Next button on each one.
 * Pressing the primary button saves a copy of the default profile with its settings replaced by
 * the edited ones, then advances.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmPrimaryAlarmValuesBindingViewBinding
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PrimaryAlarmValuesBindingDelegate(
    private val alarmProfileStore: GlucoseAlarmProfileStore
) : CustomOnboardingPageBindingDelegate {

    private lateinit var binding: CgmPrimaryAlarmValuesBindingViewBinding

    /**
     * Read once, when the delegate is constructed. The profile saved in onPrimaryButtonInvoked is
     * a copy of this one, so every field except settings comes from this read.
     */
    private val defaultProfile = alarmProfileStore.defaultPrimaryAlarmProfile

    /**
     * Stays null until updatedAlarmSettingsFlow emits, and isPrimaryButtonEnabled returns false
     * until then, even though the view already shows the default values.
     */
    private var alarmSettings: AlarmSettings? = null

    override fun inflate(parent: ViewGroup) =
        CgmPrimaryAlarmValuesBindingViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also { binding = it }

    override fun bind(pageActions: OnboardingPageActions) {
        binding.root.launchWhenAttachedCancelWhenDetached {
            binding.editProfileView.bind(
                scope = this,
                alarmSettings = alarmSettings ?: defaultProfile.settings,
                gcDisplayUnit = alarmProfileStore.gcDisplayUnit,
                enableAllAlarms = true
            )

            binding.editProfileView.updatedAlarmSettingsFlow
                .onEach {
                    alarmSettings = it
                    pageActions.updateNextButtonEnabled()
                }
                .launchIn(this)
        }
    }

    override fun isPrimaryButtonEnabled(): Boolean = ::binding.isInitialized && alarmSettings != null

    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) {
        // Throws IllegalArgumentException if no settings have been emitted yet. goNext is called
        // only after saveAlarmProfile returns.
        val settings = requireNotNull(alarmSettings)
        alarmProfileStore.saveAlarmProfile(defaultProfile.copy(settings = settings))
        goNext()
    }
}
