/*
 * Runs the airshot onboarding flow. On start it cancels the pending onboarding notification,
 * increments the triggered count and shows an alert bottom sheet whose dismissibility the helper
 * decides. Choosing to learn increments the seen count and leads through the why-needed,
 * how-to-switch and manually-marked screens. Each screen's Args connect its next and back
 * callbacks to these methods. Only finishing the last screen marks onboarding as done and finishes
 * the location.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.location.finishSelfIfNoActiveChildren
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.feature.pen.generic.ui.PenNotificationTrigger
import com.meldalio.logbook.feature.pen.generic.ui.airshotmanuallymarked.AirshotsCanAlwaysBeManuallyMarkedFragment
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import javax.inject.Inject

class AirshotOnboardingCoordinator @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val airshotOnboardingHelper: AirshotOnboardingHelper,
    private val penNotificationTrigger: PenNotificationTrigger,
) : Coordinator<AirshotOnboardingArgs>() {

    /**
     * Last step of the flow. Its onDone is the only place in this class that stores the done flag,
     * so leaving at any earlier screen keeps onboarding pending.
     */
    internal fun onAirshotsCanAlwaysBeManuallyMarked() {
        goTo(AirshotsCanAlwaysBeManuallyMarkedFragment) {
            AirshotsCanAlwaysBeManuallyMarkedFragment.Args(
                onDone = {
                    airshotOnboardingHelper.markOnboardingAsDone()
                    location.finish()
                },
                showHowToSwitch = ::onShowHowToSwitchFragment,
            )
        }
    }

    /**
     * Dismissing finishes this sheet and then finishes the whole location, but only if no child
     * screen is still active.
     */
    internal fun onShowAirshotOnboardingBottomSheet() {
        goTo(AlertDialog) {
            airshotOnboardingBottomSheetArgs(
                resourceProvider = resourceProvider,
                onLearnToMarkAirshots = {
                    airshotOnboardingHelper.incrementSeenCount()
                    onWhyAirshotMarkingIsNeeded()
                },
                onDismiss = {
                    finishLocation()
                    location.finishSelfIfNoActiveChildren()
                },
                dismissible = airshotOnboardingHelper.isDismissible(),
            )
        }
    }

    internal fun onShowHowToSwitchFragment() {
        goTo(HowToSwitchAirshotsFragment) {
            HowToSwitchAirshotsFragment.Args(
                onNext = ::onAirshotsCanAlwaysBeManuallyMarked,
                onBack = ::onWhyAirshotMarkingIsNeeded,
            )
        }
    }

    /**
     * Back from this screen finishes it and reopens the bottom sheet instead of plain back
     * navigation. The sheet is rebuilt with a freshly read dismissible flag, and the triggered
     * count is not incremented again.
     */
    internal fun onWhyAirshotMarkingIsNeeded() {
        goTo(WhyAirshotMarkingIsNeededFragment) {
            WhyAirshotMarkingIsNeededFragment.Args(
                deviceModelThatTriggeredOnboarding = args.deviceModelThatTriggeredOnboarding,
                onNext = ::onShowHowToSwitchFragment,
                onBack = {
                    finishLocation()
                    onShowAirshotOnboardingBottomSheet()
                },
            )
        }
    }

    /**
     * The triggered count is incremented before the sheet reads isDismissible. For example, if the
     * stored count starts at 0, the third start sees 3, which is above the threshold, so the sheet
     * is not dismissible.
     */
    override fun onStart() {
        penNotificationTrigger.cancelNotification(PenMessageType.AirshotOnboarding)
        airshotOnboardingHelper.incrementTriggeredCount()
        onShowAirshotOnboardingBottomSheet()
    }
}
