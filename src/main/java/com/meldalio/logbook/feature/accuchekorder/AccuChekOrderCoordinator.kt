/*
 * Runs the ordering flow for an Accu-Chek device, using the device, entry source and completion
 * callbacks supplied in args. It starts on the order form, and that form's callbacks lead to a
 * summary, the product description, support or a consent document. The summary either confirms the
 * order, ending in a success dialog, or returns to the form with the order it was given. Tracking
 * events are sent when the flow opens, when the summary appears and when support is clicked.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.logbook.feature.accuchekorder.order.OrderFragment
import com.meldalio.logbook.feature.accuchekorder.summary.SummaryFragment
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

class AccuChekOrderCoordinator(
    private val askSupportNavigator: AskSupportNavigator,
    private val browserDestination: Destination<BrowserDestinationArgs>,
    private val getDeviceDescriptionUrl: GetDeviceDescriptionUrlUseCase,
) : Coordinator<AccuChekOrderArgs>() {

    override fun onStart() {
        AccuChekOrderTrack.openedOrderScreen(device = args.device, source = args.openedFromSource)
        goToOrder()
    }

    /**
     * When preparedOrder is null the form opens empty; the summary's cancel and back actions pass
     * their order here so the form receives it again.
     */
    private fun goToOrder(preparedOrder: AccuChekOrder? = null) = navigator.goTo(
        OrderFragment,
        OrderFragment.Args(
            device = args.device,
            preparedOrder = preparedOrder,
            onOrderDevice = this::goToSummary,
            onOpenDeviceDescription = this::goToProductDescription,
            onOpenSupport = this::goToContactSupport,
            onClose = args.onOrderCancelled,
            onShowConsentDocument = this::goToConsentDocument,
        ),
    ) {
        // System back on the form ends the flow with the same onOrderCancelled callback used for
        // onClose.
        onBack(args.onOrderCancelled)
    }

    fun goToProductDescription() {
        // The URL comes from the injected use case, not from args.device.
        val url = getDeviceDescriptionUrl()
        navigator.goTo(browserDestination, BrowserDestinationArgs(url))
    }

    fun goToSummary(order: AccuChekOrder) {
        AccuChekOrderTrack.summaryDisplayed(args.device)
        navigator.goTo(
            SummaryFragment,
            SummaryFragment.Args(
                order = order,
                onOrdered = this::goToOrderSuccessDialog,
                onCancel = { goToOrder(order) },
            )
        ) {
            // The enter and exit animations apply only to the summary screen; the form keeps the
            // navigator defaults.
            setEnterAnimation(Animation.SLIDE_UP)
            setExitAnimation(Animation.SLIDE_DOWN)

            // Back does not simply leave the summary; it opens the form again through goToOrder,
            // passing this order.
            onBack {
                goToOrder(order)
            }
        }
    }

    fun goToOrderSuccessDialog() {
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(
                buildAlertDialog {
                    title(resource = R.string.deviceOrderingAccuChekFormNotificationSuccessTitle)
                    primaryButton(textResource = R.string.OK)
                    // The flow's onOrderCompleted callback runs only when this dialog is
                    // dismissed, not when the summary reports the order.
                    onDismiss(args.onOrderCompleted)
                }
            )
        )
    }

    fun goToContactSupport() {
        AccuChekOrderTrack.orderSupportClicked(args.device)
        askSupportNavigator.goToWriteSupport()
    }

    /**
     * Uses the same browser destination as the product description, opening the URL held in
     * consentDocumentUrl.value.
     */
    private fun goToConsentDocument(consentDocumentUrl: ConsentDocumentUrl) {
        navigator.goTo(
            destination = browserDestination,
            args = BrowserDestinationArgs(url = consentDocumentUrl.value)
        )
    }
}
