/*
 * Picks and opens the app's first screen when the coordinator starts, then keeps watching
 * weekly-report card actions. goToInitialScreen runs checks in a fixed order: simplified settings,
 * then enable notifications, then primary alarms onboarding, and otherwise the main host fragment.
 * The first two steps receive goToInitialScreen as their continuation, so the checks run again
 * after each finishes. onStart also launches a coroutine in the location's active scope that
 * collects bridge actions, opens the consent dialog on a card click, and cancels its own job
 * through singleConsentDialogJob once the card is dismissed or consent is given.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.setScreenMode
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingArgs
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.notification.navigation.EnableNotificationsArgs
import com.meldalio.logbook.common.notification.navigation.EnableNotificationsCoordinator
import com.meldalio.logbook.common.notification.ui.ShouldShowEnableNotificationsMessageUseCase
import com.meldalio.logbook.common.pro.ProArgs
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.ShouldShowPrimaryAlarmsOnboarding
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreCoordinator
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen
import com.meldalio.logbook.feature.report.consent.SingleConsentDialogForWeeklyReportsBridge
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsScreen
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowSimplifiedSettingsUseCase
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogArgs
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogCoordinator
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainCoordinator internal constructor(
    private val cgmGroundControl: CgmGroundControl,
    private val enableNotifications: CoordinatorDestination<EnableNotificationsCoordinator, EnableNotificationsArgs>,
    private val learnMoreCoordinator: CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>,
    private val pro: Destination<ProArgs>,
    private val shouldShowEnableNotifications: ShouldShowEnableNotificationsMessageUseCase,
    private val shouldShowSimplifiedSettings: ShouldShowSimplifiedSettingsUseCase,
    private val singleConsentDialog: CoordinatorDestination<SingleConsentDialogCoordinator, SingleConsentDialogArgs>,
    private val singleConsentDialogForWeeklyReportsBridge: SingleConsentDialogForWeeklyReportsBridge,
    private val shouldShowPrimaryAlarmsOnboarding: ShouldShowPrimaryAlarmsOnboarding,
) : Coordinator<MainArgs>() {

    /**
     * Holds the Job returned by launchSingleConsentDialogObserver so the collector can cancel
     * itself. It stays null until onStart runs.
     */
    private var singleConsentDialogJob: Job? = null

    /**
     * Used as onComplete of the primary alarms onboarding. It opens the main host on the device
     * deep link for the Confidence device instead of the screen chosen from args.
     */
    private fun goToDeviceDetails() {
        goToMainHostFragment(
            initialScreen = MainHostFragment.Args.InitialScreen.MainDeepLink(
                ConnectedDevicesDeepLink.Specific(ConnectedDevicesDeepLink.Specific.Device.Confidence)
            )
        )
    }

    /**
     * The same next is passed for all three callbacks of EnableNotificationsArgs, so whichever one
     * fires, the flow moves on to next.
     */
    private fun goToEnableNotifications(next: () -> Unit) {
        val location = AssumableFutureLocation()
        location.setToolbarConfiguration(ToolbarConfiguration.NotVisible)
        location.setBottomNavigation(BottomNavigationAttribute.NotVisible)
        navigator.goToInternal(
            enableNotifications,
            location,
            EnableNotificationsArgs(true, next, next, next),
        )
    }

    private fun goToGlucoseAlarms() {
        goToMainHostFragment(MainHostFragment.Args.InitialScreen.ShowGlucoseAlarms)
    }

    /**
     * The order of checks decides priority, and the use cases are queried again on every call. For
     * example, with simplified settings false and notifications true, the notifications screen
     * opens. Its callbacks call back here, where the checks start over. Primary alarms onboarding
     * does not loop back; it ends at device details or glucose alarms.
     */
    private fun goToInitialScreen() {
        if (shouldShowSimplifiedSettings()) {
            goToSimplifiedSettings(next = ::goToInitialScreen)
        } else if (shouldShowEnableNotifications()) {
            goToEnableNotifications(next = ::goToInitialScreen)
        } else if (shouldShowPrimaryAlarmsOnboarding()) {
            goToPrimaryAlarmsOnboarding()
        } else {
            // The when over args is an expression, so every MainArgs subtype must map to an
            // InitialScreen. A new subtype won't compile until it is added here.
            goToMainHostFragment(
                initialScreen = when (val args = args) {
                    is MainArgs.Home -> MainHostFragment.Args.InitialScreen.Home
                    is MainArgs.MainDeepLink -> MainHostFragment.Args.InitialScreen.MainDeepLink(args.value)
                    is MainArgs.RequestNearbyDevicesPermission -> MainHostFragment.Args.InitialScreen.RequestNearbyDevicesPermission
                    is MainArgs.ShowManualTimeWarning -> MainHostFragment.Args.InitialScreen.ShowManualTimeWarning
                }
            )
        }
    }

    /**
     * The Args lambda lets the main host open the pro destination in a fresh location, forwarding
     * source and exampleDialogEnabled unchanged.
     */
    private fun goToMainHostFragment(initialScreen: MainHostFragment.Args.InitialScreen) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(Animation.FORWARD)
        location.setExitAnimation(Animation.BACKWARD)
        navigator.goToInternal(
            MainHostFragment,
            location,
            MainHostFragment.Args(initialScreen) { source, exampleDialogEnabled ->
                navigator.goToInternal(pro, AssumableFutureLocation(), ProArgs(source, exampleDialogEnabled))
            },
        )
    }

    /**
     * The destination is looked up from cgmGroundControl's provider by the args class. The
     * completion callbacks route into the main host with a fixed initial screen.
     */
    private fun goToPrimaryAlarmsOnboarding() {
        navigator.goToInternal(
            cgmGroundControl.destinationProvider.getDestination(PrimaryProfileOnboardingArgs::class),
            AssumableFutureLocation(),
            PrimaryProfileOnboardingArgs(
                onComplete = ::goToDeviceDetails,
                onGlucoseAlarms = ::goToGlucoseAlarms,
            ),
        )
    }

    /**
     * Shown full screen with forward and backward animations; next runs when the screen continues.
     */
    private fun goToSimplifiedSettings(next: () -> Unit) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(Animation.FORWARD)
        location.setExitAnimation(Animation.BACKWARD)
        location.setScreenMode(ScreenModeAttribute.FullScreen)
        navigator.goToInternal(
            SimplifiedSettingsScreen,
            location,
            SimplifiedSettingsScreen.Args(
                next,
                { glucoseUnit ->
                    navigator.goToInternal(
                        learnMoreCoordinator,
                        AssumableFutureLocation(),
                        LearnMoreScreen.Args(glucoseUnit) {},
                    )
                },
                shouldShowEnableNotifications() || shouldShowPrimaryAlarmsOnboarding(),
            ),
        )
    }

    /**
     * Collection lasts until the scope ends or the job is cancelled. A click opens the consent
     * dialog, and the dismissed or consent-given actions end the collection.
     */
    private fun launchSingleConsentDialogObserver(scope: CoroutineScope) = scope.launch {
        singleConsentDialogForWeeklyReportsBridge.onCardAction.collect { action ->
            when (action) {
                is SingleConsentDialogForWeeklyReportsBridge.Action.CardActionClicked -> goToSingleConsentDialogForWeeklyReports()
                is SingleConsentDialogForWeeklyReportsBridge.Action.CardDismissed,
                is SingleConsentDialogForWeeklyReportsBridge.Action.ConsentSuccessfullyGiven -> {
                    // The card is gone, so stop observing its actions
                    singleConsentDialogJob?.cancel()
                }
            }
        }
    }

    /**
     * One location instance is captured so that both callbacks finish the same dialog location.
     */
    private fun goToSingleConsentDialogForWeeklyReports() {
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            singleConsentDialog,
            location,
            SingleConsentDialogArgs(
                consentPurpose = ConsentPurpose.SEND_MEDICAL_DATA_VIA_EMAIL,
                successMessageId = R.string.cardWeeklyReportConfirmationMessage,
                onConsentAccepted = {
                    singleConsentDialogForWeeklyReportsBridge.dispatchAction(SingleConsentDialogForWeeklyReportsBridge.Action.ConsentSuccessfullyGiven)
                    location.finishLocation()
                },
                onClosed = location::finishLocation
            )
        )
    }

    /**
     * The observer is started before goToInitialScreen, so card actions are collected for the
     * whole time the active scope lives.
     */
    override fun onStart() {
        super.onStart()
        singleConsentDialogJob = launchSingleConsentDialogObserver(location.getActiveScope())
        goToInitialScreen()
    }
}
