/*
 * Decides which Pro screen to show when the flow starts and wires the navigation between those
 * screens. onStart picks one branch. Each goTo method builds an AssumableFutureLocation with its
 * back handler, animations and toolbar, then passes a fragment and its Args to
 * navigator.goToInternal. The Args carry lambdas that call back into this coordinator, so the
 * purchase, details, management and offline-dialog screens reach each other only through these
 * methods, while location.finish closes the whole flow.
 */
package com.meldalio.logbook.feature.pro

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.play.store.PlayStoreSubscriptionsManagementDestination
import com.meldalio.logbook.common.pro.HasPlayStoreSubscriptionUseCase
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.pro.ProArgs
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.strings.R.string as strings
import com.meldalio.logbook.feature.pro.manage.ProSubscriptionManagementFragment
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProFragment
import com.meldalio.logbook.feature.pro.purchasing.PurchasingTrack
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsFragment
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

internal class ProCoordinator(
    private val askSupportNavigator: AskSupportNavigator,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val hasPlayStoreSubscription: HasPlayStoreSubscriptionUseCase,
    private val proStore: ProStore,
) : Coordinator<ProArgs>() {

    /**
     * Shows a dialog with no toolbar. OK closes the flow, and Try Again reruns the connectivity
     * check, so while the device is still offline the dialog simply opens again.
     */
    private fun goToOfflineDialog() {
        val futureLocation = AssumableFutureLocation()
        futureLocation.setToolbarConfiguration(ToolbarConfiguration.NotVisible)
        navigator.goToInternal(
            AlertDialog,
            futureLocation,
            AlertDialogArgs(
                buildAlertDialog {
                    title(strings.noInternetConnectionError1)
                    message(strings.noInternetConnectionError2)
                    secondaryButton(strings.OK) { location.finish() }
                    primaryButton(strings.noInternetConnectionErrorTryAgain) {
                        // Retries with PaymentSource.Offline, so a purchase screen reached this
                        // way reports Offline instead of the source the flow started with.
                        goToPurchaseProWithOfflineHandling(
                            paymentSource = PaymentSource.Offline,
                        )
                    }
                },
            ),
        )
    }

    /**
     * enterAnimation is optional: the first opening passes none, while returning from the details
     * screen passes BACKWARD.
     */
    private fun goToPurchasePro(
        paymentSource: PaymentSource?,
        enterAnimation: Animation? = null,
    ) {
        // Tracking runs on every call, including each return from the details screen, not only on
        // the first opening.
        PurchasingTrack.openPurchaseScreen(paymentSource)
        // The same handler serves system back and the Close icon, so both end the whole flow
        // rather than stepping back.
        val onBack = location::finish
        val futureLocation = AssumableFutureLocation()
        futureLocation.onBack(onBack)
        if (enterAnimation != null) {
            futureLocation.setEnterAnimation(enterAnimation)
        }
        futureLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    strings.PRO_chooseYourPlan,
                    navigationIcon = ToolbarData.NavigationIcon.Close(),
                ),
                onToolbarNavigationIconClick = onBack,
            ),
        )
        // The Args lambdas either open the details screen with the same payment source or hand off
        // to write-support outside this coordinator.
        navigator.goToInternal(
            PurchaseProFragment,
            futureLocation,
            PurchaseProFragment.Args(
                paymentSource,
                { goToPurchaseProDetails(paymentSource) },
                { askSupportNavigator.goToWriteSupport() },
            ),
        )
    }

    private fun goToPurchaseProDetails(paymentSource: PaymentSource?) {
        PurchasingTrack.openPurchaseDetailScreen(paymentSource)
        val futureLocation = AssumableFutureLocation()
        // Back does not pop to an earlier screen. It navigates to a fresh purchase screen with the
        // BACKWARD animation, and the details fragment receives this same handler.
        val onBack = { goToPurchasePro(paymentSource, Animation.BACKWARD) }
        futureLocation.onBack(onBack)
        futureLocation.setEnterAnimation(Animation.FORWARD)
        futureLocation.setExitAnimation(Animation.BACKWARD)
        futureLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    strings.PRO_aboutMeldaLioPro,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onToolbarNavigationIconClick = onBack,
            ),
        )
        navigator.goToInternal(
            PurchaseProDetailsFragment,
            futureLocation,
            PurchaseProDetailsFragment.Args(onBack),
        )
    }

    /**
     * Reads the current connectivity value once instead of observing it. When the device is
     * offline, the purchase screen is skipped and the offline dialog is shown instead.
     */
    private fun goToPurchaseProWithOfflineHandling(paymentSource: PaymentSource?) {
        if (!connectivityStateProvider.connectivityState.value.isConnected) {
            goToOfflineDialog()
            return
        }

        goToPurchasePro(paymentSource)
    }

    private fun goToSubscriptionManagement() {
        val futureLocation = AssumableFutureLocation()
        // This screen is only opened from onStart, so Back and the toolbar Back icon both close
        // the flow.
        val onBack = location::finish
        futureLocation.onBack(onBack)
        futureLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    strings.mySubscription,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onToolbarNavigationIconClick = onBack,
            ),
        )
        navigator.goToInternal(
            ProSubscriptionManagementFragment,
            futureLocation,
            ProSubscriptionManagementFragment.Args(
                onBack,
                {
                    // Opens the purchase screen without the connectivity check, with
                    // SubscriptionManagement as the payment source.
                    goToPurchasePro(PaymentSource.SubscriptionManagement)
                },
            ),
        )
    }

    /**
     * Branches are tried in order and the first true one wins. A Play Store subscription outranks
     * isPro, so such a user is sent to the store's management page even if isPro is also true.
     */
    override fun onStart() {
        when {
            hasPlayStoreSubscription() -> {
                navigator.goTo(PlayStoreSubscriptionsManagementDestination)
                // The flow shows nothing of its own in this branch, so it finishes as soon as the
                // external destination is opened.
                location.finish()
            }

            proStore.isPro -> goToSubscriptionManagement()

            // Opening benefits goes straight to the details screen without a connectivity check.
            // Back from there then opens the purchase screen with the same payment source.
            args.openBenefits -> goToPurchaseProDetails(args.paymentSource)

            else -> goToPurchaseProWithOfflineHandling(args.paymentSource)
        }
    }
}
