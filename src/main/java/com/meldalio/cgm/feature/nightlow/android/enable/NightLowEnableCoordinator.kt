/*
 * Guides the user through turning on night-low notifications and skips the flow when they are
 * already on. onStart checks the setting once and either exits or opens the flow at Step.First.
 * The flow fragment gets the coordinator's finish, done, phone-settings and cancel callbacks.
 * Finishing opens the success fragment, which can reopen the flow at Step.Enabling or call done.
 * Every path ends in exit, which calls args.onFinish and then finishes the location.
 */
package com.meldalio.cgm.feature.nightlow.android.enable

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider
import com.meldalio.cgm.feature.nightlow.android.NightLowTrack
import com.meldalio.cgm.feature.nightlow.android.enable.flow.FinishPage
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowFragment
import com.meldalio.cgm.feature.nightlow.android.enable.flow.Step
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessFragment

internal class NightLowEnableCoordinator(
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val notificationSettingsDestinationProvider: NotificationSettingsDestinationProvider,
) : Coordinator<NightLowEnableArgs>() {
    
    override fun onStart() {
        val notificationsEnabled = cgmSettingsProvider.cgmSettings.value.nightLowSettings
            .notificationEnabled

        if (notificationsEnabled) {
            // Already enabled: the caller's callback still runs, but no screen is shown and no
            // tracking event is recorded.
            exit()
        } else {
            goToEnableFlow(Step.First)
        }
    }

    private fun onEnableFlowRequested() {
        goToEnableFlow(Step.Enabling)
    }

    /**
     * Every call, including a reopen from the success screen, records a display event and
     * navigates with a fresh location.
     */
    private fun goToEnableFlow(step: Step = Step.First) {
        val location = AssumableFutureLocation()
        NightLowTrack.OnboardingScreenTrack.trackOnDisplay()
        navigator.goToInternal(
            NightLowEnableFlowFragment,
            location,
            NightLowEnableFlowFragment.Args(
                step,
                ::onFinish,
                ::onDone,
                ::gotoPhoneSettings,
                ::onCancel,
            ),
        )
    }

    private fun gotoPhoneSettings(args: NotificationSettingArgs) {
        navigator.goTo(notificationSettingsDestinationProvider.getDestination(args))
    }

    private fun onFinish(finish: FinishPage) {
        navigator.goToInternal(
            NightLowEnableSuccessFragment,
            AssumableFutureLocation(),
            NightLowEnableSuccessFragment.Args(
                finish,
                ::onEnableFlowRequested,
                ::onDone,
            ),
        )
    }

    /**
     * Done and cancel differ only in the tracking action they record before exiting.
     */
    private fun onDone() {
        NightLowTrack.OnboardingScreenTrack.trackAction(NightLowTrack.OnboardingScreenTrack.TrackingAction.Done)
        exit()
    }

    private fun onCancel() {
        NightLowTrack.OnboardingScreenTrack.trackAction(NightLowTrack.OnboardingScreenTrack.TrackingAction.Close)
        exit()
    }

    private fun exit() {
        args.onFinish.invoke()
        location.finish()
    }
}
