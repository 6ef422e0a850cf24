/*
 * Runs the five-screen airshot onboarding flow by chaining helper calls. Each show function asks
 * AirshotOnboardingHelper to display one screen and wires that screen's next and back callbacks to
 * the neighbouring show function, with the enter animation set by the direction the user moved.
 * The order is please-mark, why-needed, how-to-switch, can-always-be-manually-marked, then
 * settings. Back from the first screen and confirm on the settings screen are handed to callbacks
 * in args. After each screen is shown, performOnViewId, if set, receives the device id joined with
 * that screen's constant name.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.logbook.common.pen.api.AirshotOnboardingCoordinator
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.notification.android.Notifier
import kotlin.math.abs

class DefaultAirshotOnboardingCoordinator(
    private val airshotOnboardingHelper: AirshotOnboardingHelper,
) : AirshotOnboardingCoordinator() {

    override fun onStart() {
        // The pending onboarding notification is removed before any screen shows. Its id is the
        // absolute hashCode of the message type, so it has to match the id the notification was
        // posted with.
        Notifier.cancel(abs(PenMessageType.AirshotOnboarding.hashCode()))

        // With reverseOrder the flow starts at the settings screen with a backward animation, and
        // back then walks through the earlier screens in reverse.
        if (args.reverseOrder) {
            showAirshotSettings(Animation.BACKWARD)
        } else {
            showPleaseMarkYourAirshots(Animation.FORWARD)
        }
    }

    private fun showAirshotSettings(enterAnimation: Animation) {
        airshotOnboardingHelper.showAO5AirshotSettings(
            navigator = navigator,
            airshotSettingScreenMode = args.airshotSettingScreenMode,
            onConfirm = {
                if (!args.handleSeenCountExternally) {
                    // The count is only raised here when the caller does not track it, so one
                    // completion is not counted twice.
                    airshotOnboardingHelper.incrementSeenCount()
                }
                args.onNextAfterLastScreen(it)
            },
            onBack = {
                showAirshotsCanAlwaysBeManuallyMarked(Animation.BACKWARD)
            },
            animationType = enterAnimation,
        )

        // Example: a device id of X1 gives X1AirshotOnboardingAirshotsSettings.
        args.performOnViewId?.invoke(AIRSHOT_SETTINGS.withDevicePrefix())
    }

    private fun showAirshotsCanAlwaysBeManuallyMarked(enterAnimation: Animation) {
        airshotOnboardingHelper.showAO4AirshotsCanAlwaysBeManuallyMarked(
            navigator = navigator,
            onNextAfterLastScreen = {
                showAirshotSettings(Animation.FORWARD)
            },
            onBackFromFirstScreen = {
                showHowToSwitch(Animation.BACKWARD)
            },
            animationType = enterAnimation,
        )

        args.performOnViewId?.invoke(AIRSHOT_CAN_BE_MANUALLY_MARKED.withDevicePrefix())
    }

    private fun showHowToSwitch(enterAnimation: Animation) {
        airshotOnboardingHelper.showAO3HowToSwitch(
                navigator = navigator,
                onNextAfterLastScreen = {
                    showAirshotsCanAlwaysBeManuallyMarked(Animation.FORWARD)
                },
                onBackFromFirstScreen = {
                    showWhyAirshotMarkingIsNeeded(Animation.BACKWARD)
                },
                animationType = enterAnimation,
        )

        args.performOnViewId?.invoke(HOW_TO_SWITCH_AIRSHOTS.withDevicePrefix())
    }

    private fun showPleaseMarkYourAirshots(enterAnimation: Animation) {
        // This is the first screen of the normal order, and back from it leaves the flow through
        // args.onBackFromFirstScreen with the helper's value.
        airshotOnboardingHelper.showAO1PleaseMarkYourAirshots(
                navigator = navigator,
                onNextAfterLastScreen = {
                    showWhyAirshotMarkingIsNeeded(Animation.FORWARD)
                },
                onBackFromFirstScreen = {
                    args.onBackFromFirstScreen.invoke(it)
                },
                animationType = enterAnimation,
        )

        args.performOnViewId?.invoke(PLEASE_MARK_AIRSHOTS.withDevicePrefix())
    }

    private fun showWhyAirshotMarkingIsNeeded(enterAnimation: Animation) {
        // This is the only screen that receives the triggering device model, which is passed on to
        // the helper.
        airshotOnboardingHelper.showAO2WhyAirshotMarkingIsNeeded(
                navigator = navigator,
                onNextAfterLastScreen = {
                    showHowToSwitch(Animation.FORWARD)
                },
                onBackFromFirstScreen = {
                    showPleaseMarkYourAirshots(Animation.BACKWARD)
                },
                animationType = enterAnimation,
                deviceModelThatTriggeredOnboarding = args.deviceModelThatTriggeredOnboarding,
        )

        args.performOnViewId?.invoke(WHY_AIRSHOT_MARKING_IS_NEEDED.withDevicePrefix())
    }

    /**
     * The triggering device id is put in front of a screen name with no separator, so the same
     * screen gets a separate view id for each device.
     */
    private fun String.withDevicePrefix() = "${args.deviceModelThatTriggeredOnboarding.id}$this"

    /**
     * These screen names are the view id suffixes, so renaming one changes the ids passed to
     * performOnViewId.
     */
    companion object {
        const val AIRSHOT_SETTINGS = "AirshotOnboardingAirshotsSettings"
        const val AIRSHOT_CAN_BE_MANUALLY_MARKED = "AirshotOnboardingAirshotsCanAlwaysBeManuallyMarked"
        const val HOW_TO_SWITCH_AIRSHOTS = "AirshotOnboardingHowToSwitch"
        const val PLEASE_MARK_AIRSHOTS = "AirshotOnboardingPleaseMarkYourAirshots"
        const val WHY_AIRSHOT_MARKING_IS_NEEDED = "AirshotOnboardingWhyAirshotMarkingIsNeeded"
    }
}
