/*
 * One page of secondary-alarm onboarding that edits alarm values, starting from the store's
 * default secondary profile. It combines those values with a time block passed in through
 * onTimeBlockSelected, and it saves both as a copy of that default profile when the primary button
 * is pressed. Calls must run in this order: inflate, then bind. Edited settings arrive through the
 * edit view's flow, and each emission makes the next button re-evaluate isPrimaryButtonEnabled.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime.TimeBlock
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmSecondaryAlarmValuesBindingViewBinding
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SecondaryAlarmValuesBindingDelegate(
    private val alarmProfileStore: GlucoseAlarmProfileStore
) : CustomOnboardingPageBindingDelegate {

    /**
     * This stays null until onTimeBlockSelected is called, and saving fails while it is null.
     */
    private var selectedTimeBlock: TimeBlock? = null
    /**
     * This stays null until the edit view first emits, and it keeps the primary button disabled
     * until then.
     */
    private var alarmSettings: AlarmSettings? = null
    /**
     * The store is read once, when the delegate is created, and later calls to bind reuse this
     * value.
     */
    private val defaultAlarmProfile = alarmProfileStore.defaultSecondaryAlarmProfile

    private lateinit var binding: CgmSecondaryAlarmValuesBindingViewBinding

    override fun bind(pageActions: OnboardingPageActions) {
        // Collection lives only while the root view is attached. A re-attach binds again and
        // starts from the last emitted settings instead of the default.
        binding.root.launchWhenAttachedCancelWhenDetached {
            binding.editProfileView.bind(
                scope = this,
                alarmSettings = alarmSettings ?: defaultAlarmProfile.settings,
                gcDisplayUnit = alarmProfileStore.gcDisplayUnit,
                enableAllAlarms = true
            )
            binding.editProfileView.updatedAlarmSettingsFlow.onEach {
                this@SecondaryAlarmValuesBindingDelegate.alarmSettings = it
                // The page is notified after each update, so the enabled state follows
                // alarmSettings becoming non-null.
                pageActions.updateNextButtonEnabled()
            }.launchIn(this)
        }
    }

    fun onTimeBlockSelected(timeBlock: TimeBlock) {
        selectedTimeBlock = timeBlock
    }

    override fun inflate(parent: ViewGroup): CgmSecondaryAlarmValuesBindingViewBinding {
        this.binding = CgmSecondaryAlarmValuesBindingViewBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false
        )
        return binding
    }

    override fun isPrimaryButtonEnabled(): Boolean =
        ::binding.isInitialized && alarmSettings != null

    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) {
        // The button is enabled only when this value is non-null, so this check guards calls that
        // skip isPrimaryButtonEnabled.
        val alarmSettings = requireNotNull(alarmSettings)
        // This throws IllegalArgumentException with the message below if no time block was ever
        // passed in.
        val timeBlock = requireNotNull(selectedTimeBlock) {
            "Time block selection was skipped"
        }

        // copy keeps every other field of the default profile and replaces only the settings and
        // the alarm time.
        alarmProfileStore.saveAlarmProfile(defaultAlarmProfile.copy(
            settings = alarmSettings,
            alarmTime = TimeBlock(timeBlock.startTime, timeBlock.endTime)
        ))

        goNext()
    }
}
