/*
 * Turns a string view id from a connection flow into a ready UI object. It can build a
 * non-cancelable alert dialog, an info snackbar, a message view, a fragment or a bottom sheet.
 * Dialogs, the snackbar and the message view each fetch their callback and resource objects from
 * the FlowCache by flowId, callbacksId and flowResId, cast them to the type that view kind needs,
 * and wire button presses to the callback's methods. Fragments and bottom sheets just receive the
 * three ids through newInstance. Every dispatch throws IllegalArgumentException for an id it does
 * not list, so each new view id must be added to the matching when.
 */
package com.meldalio.logbook.integration.connectionflow

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptView
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewView
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingView
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewView
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupView
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsView
import com.meldalio.logbook.common.legacy.navigation.android.FlowViewFactory
import com.meldalio.logbook.common.legacy.navigation.android.InvokeOnce
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.PositiveNegativeCallback
import com.meldalio.logbook.common.legacy.navigation.android.PositiveOnlyCallback
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarAppearance
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.newInstance
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceSetupView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConnectivityAwareInfoView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinFlowFragment
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.WrongPinErrorInfoView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessView
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitConnectionView
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.buildMessageView as buildMessageViewFactory
import com.meldalio.ui.components.snackbar.action
import com.meldalio.ui.components.snackbar.snackbar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Has no mutable state of its own: each create call is independent, and flowCache is the only
 * shared input, queried fresh on every call, so registrations must exist before the flow asks for
 * the view.
 */
class DefaultFlowViewFactory(
    private val flowCache: FlowCache
): FlowViewFactory {

    /**
     * Only "info" (one button, PositiveOnlyCallback) and "option" (two buttons,
     * PositiveNegativeCallback) are known; any other id throws with the same message text the
     * snackbar dispatch uses.
     */
    override fun createModalView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String
    ): AlertDialogData {
        return when(viewId) {
            "info" -> {
                createInfoModalView(flowId, callbacksId, flowResId)
            }
            "option" -> {
                createOptionModalView(flowId, callbacksId, flowResId)
            }
            else -> {
                throw IllegalArgumentException(viewId.messageForViewId())
            }
        }
    }

    private fun createOptionModalView(
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String
    ): AlertDialogData {
        // The `as` casts require the flow to have registered a PositiveNegativeCallback under
        // callbacksId and a DefaultModalViewFlowRes under flowResId; a different type, or a null
        // entry, makes the cast throw here instead of building a half-wired dialog.
        val callback = flowCache.getFlowCallbackRegistry(flowId).get(callbacksId) as PositiveNegativeCallback
        // The resource registry is looked up by class plus id, so the same flowResId can only
        // resolve to a DefaultModalViewFlowRes in this call.
        val res = flowCache.getFlowResRegistry(flowId).get(DefaultModalViewFlowRes::class, flowResId) as DefaultModalViewFlowRes

        return buildOptionModalView(res, callback)
    }

    private fun buildOptionModalView(
        res: DefaultModalViewFlowRes,
        callback: PositiveNegativeCallback,
    ): AlertDialogData =
        buildAlertDialog {
            title(res.title)
            message(res.message)
            // With cancelable(false), back and outside taps do not close the dialog, so leaving it
            // goes through one of the buttons and therefore through the callback.
            cancelable(false)
            // The primary button maps to onPositiveAction; the callback is captured in the lambda
            // and is only invoked when the button is pressed, not while building.
            primaryButton(text = res.positiveText, action = { onOptionPositiveAction(callback) })
            // The secondary button uses the REGULAR role and maps to onNegativeAction, so "option"
            // dialogs report exactly one of the two outcomes per press.
            secondaryButton(
                text = res.negativeText,
                role = AlertDialogData.Button.Role.REGULAR,
                action = { onOptionNegativeAction(callback) }
            )
        }

    /**
     * These thin forwarders keep each button lambda to a single named call; they add no logic of
     * their own.
     */
    private fun onOptionPositiveAction(callback: PositiveNegativeCallback) {
        callback.onPositiveAction()
    }

    private fun onOptionNegativeAction(callback: PositiveNegativeCallback) {
        callback.onNegativeAction()
    }

    private fun createInfoModalView(
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String
    ): AlertDialogData {
        // Same lookup as the option dialog, but the callback must be a PositiveOnlyCallback;
        // registering a PositiveNegativeCallback for an "info" view would fail this cast.
        val callback = flowCache.getFlowCallbackRegistry(flowId).get(callbacksId) as PositiveOnlyCallback
        val res = flowCache.getFlowResRegistry(flowId).get(DefaultModalViewFlowRes::class, flowResId) as DefaultModalViewFlowRes

        return buildInfoModalView(res, callback)
    }

    private fun buildInfoModalView(
        res: DefaultModalViewFlowRes,
        callback: PositiveOnlyCallback,
    ): AlertDialogData =
        buildAlertDialog {
            title(res.title)
            message(res.message)
            // Non-cancelable like the option dialog, so the single primary button is the only way
            // out and always ends in onPositiveAction.
            cancelable(false)
            primaryButton(text = res.positiveText, action = { onInfoModalPositiveAction(callback) })
        }

    private fun onInfoModalPositiveAction(callback: PositiveOnlyCallback) {
        callback.onPositiveAction()
    }

    // region Info
    override fun createInfoView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String,
        container: WeakReference<View>,
    ): Snackbar {

        // "default" is the only snackbar kind; its appearance values are fixed here rather than
        // read from the flow resource.
        return when (viewId) {
            "default" -> {
                // actionTextColor is a color resource id passed on to the action, and duration is
                // copied onto Snackbar.duration inside configureInfoSnackbar, so it is read as a
                // Material Snackbar duration value.
                val appearance = SnackbarAppearance(
                    actionTextColor = com.meldalio.resources.colors.R.color.mybranddark,
                    duration = 0
                )

                // The container is weakly held, so its view may already be collected; then get()
                // returns null and the elvis branch throws. The callback and resource lookups only
                // run when a view exists.
                container.get()?.let { view ->
                    val callbacks = flowCache.getFlowCallbackRegistry(flowId)
                    val callback = callbacks.get(callbacksId) as PositiveOnlyCallback

                    val flowRes =
                        flowCache.getFlowResRegistry(flowId).get(SnackbarFlowRes::class, flowResId) as SnackbarFlowRes

                    // The adjuster lambda runs with the new Snackbar as receiver, which is how the
                    // Snackbar extension configureInfoSnackbar is called without an explicit
                    // target.
                    view.snackbar(
                        flowRes.text,
                        adjuster = { configureInfoSnackbar(appearance, flowRes, callback) }
                    )
                } ?: throw IllegalArgumentException(
                    "Tried to create an info view (Snackbar), " +
                            "but no valid context was passed."
                )
            }
            else -> {
                throw IllegalArgumentException(viewId.messageForViewId())
            }
        }
    }

    private fun Snackbar.configureInfoSnackbar(
        appearance: SnackbarAppearance,
        res: SnackbarFlowRes,
        callback: PositiveOnlyCallback
    ) {
        // This overrides whatever duration the snackbar helper set, so the appearance value wins.
        duration = appearance.duration

        // The action button shows the resource's actionText in the appearance color, and tapping
        // it calls onPositiveAction on the captured callback.
        action(
            actionText = res.actionText,
            colorResource = appearance.actionTextColor,
            action = { onInfoSnackbarAction(callback) }
        )
    }

    private fun onInfoSnackbarAction(callback: PositiveOnlyCallback) {
        callback.onPositiveAction()
    }

    /**
     * The message is shared by createModalView and createInfoView, so modal failures also mention
     * InfoView in their text.
     */
    private fun String.messageForViewId() =
        "InfoView layout with id $this not found. Did you update ConnectionFlowViewFactory?"

    // endregion

    // region Message
    override fun createMessageView(
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String
    ): MessageViewFactory {
        // The callback must be a MessageViewCallback and the resource a MessageViewFlowRes; either
        // cast fails loudly on a mismatch or missing entry.
        val callback = flowCache.getFlowCallbackRegistry(flowId).get(callbacksId) as MessageViewCallback
        val res = flowCache.getFlowResRegistry(flowId).get(MessageViewFlowRes::class, flowResId) as MessageViewFlowRes

        // A new InvokeOnce is made per call, so each message view has its own guard; it is passed
        // only to the close handler.
        val invokeOnce = InvokeOnce()

        return buildMessageView(res, callback, invokeOnce)
    }

    private fun buildMessageView(
        res: MessageViewFlowRes,
        callback: MessageViewCallback,
        invokeOnce: InvokeOnce
    ) = buildMessageViewFactory {
        // Type and theme come straight from the resource. The toolbar always has a close icon,
        // which is what can later fire onCloseDismiss.
        type(res.type, res.theme)
        toolbarWithCloseIcon(res.title)
        // Tracking is registered only when trackingTitle is non-null; a null title leaves the view
        // untracked.
        res.trackingTitle?.let { track(it) }
        // Content and events are configured in separate helpers that receive the builder as an
        // argument, so each helper works with `with(builder)` instead of a receiver lambda.
        content { configureMessageContent(res, this) }
        events { configureMessageEvents(res, callback, invokeOnce, this) }
    }

    private fun configureMessageContent(
        res: MessageViewFlowRes,
        builder: MessageViewContentBuilder,
    ) = with(builder) {
        headline(res.headlineText)
        primaryBody(res.primaryBodyText)
        // This when is a statement without else, so gravity values other than the four listed are
        // ignored. CENTER and CENTER_HORIZONTAL both keep the builder's default alignment.
        when (res.primaryBodyGravity) {
            Gravity.START -> startAlignPrimaryBody()
            Gravity.CENTER,
            Gravity.CENTER_HORIZONTAL -> Unit // default
            Gravity.END -> endAlignPrimaryBody()
        }
        // The secondary body and its alignment are applied only when secondaryBodyText is
        // non-null, so body2Gravity is ignored otherwise.
        res.secondaryBodyText?.let {
            secondaryBody(it)
            // Here CENTER is set explicitly, but CENTER_HORIZONTAL falls into else and keeps the
            // default. For example, body2Gravity = Gravity.CENTER_HORIZONTAL leaves the secondary
            // body alignment untouched.
            when (res.body2Gravity) {
                Gravity.START -> startAlignSecondaryBody()
                Gravity.CENTER -> centerAlignSecondaryBody()
                Gravity.END -> endAlignSecondaryBody()
                else -> Unit
            }
        }
        // The image and instructions are always passed from the resource, whether or not the
        // secondary body was shown.
        image(res.imageResource)
        instructions(res.instructions)
    }

    private fun configureMessageEvents(
        res: MessageViewFlowRes,
        callback: MessageViewCallback,
        invokeOnce: InvokeOnce,
        events: MessageViewEventsBuilder
    ) = with(events) {
        // The primary button is always added, while the secondary button is added only when
        // secondaryButtonText is non-null, so a message view has one or two buttons.
        primaryButton { configurePrimaryButton(res, callback, this) }
        res.secondaryButtonText?.let { buttonText ->
            secondaryButton { configureSecondaryButton(buttonText, callback, this) }
        }
        // Only the close path goes through invokeOnce; the button handlers below are handed their
        // callback functions directly.
        onCloseDismiss { onMessageClose(invokeOnce, callback) }
    }

    private fun configurePrimaryButton(
        res: MessageViewFlowRes,
        callback: MessageViewCallback,
        button: MessageViewButtonBuilder
    ) = with(button) {
        text(res.primaryButtonText)
        // onPrimaryAction is passed as a function value, not invoked here; the builder calls it on
        // a click that also dismisses the view.
        onSingleClickDismiss(callback.onPrimaryAction)
    }

    private fun configureSecondaryButton(
        buttonText: String,
        callback: MessageViewCallback,
        button: MessageViewButtonBuilder
    ) = with(button) {
        text(buttonText)
        // Mirrors the primary button: the already-unwrapped buttonText is used, and
        // onSecondaryAction is passed as a function value for the builder to call on click.
        onSingleClickDismiss(callback.onSecondaryAction)
    }

    private fun onMessageClose(invokeOnce: InvokeOnce, callback: MessageViewCallback) {
        // The close callback runs inside the InvokeOnce created for this view, and that same
        // instance is reused for every close event the view fires.
        invokeOnce {
            onMessageCloseAction(callback)
        }
    }
    private fun onMessageCloseAction(callback: MessageViewCallback) {
        callback.onCloseAction()
    }

    // endregion
    override fun createFlowView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String
    ): Fragment {
        // Each branch creates the fragment through newInstance with the same three ids, so the
        // fragment receives only these ids. A view id must appear here or opening it throws.
        return when (viewId) {
            ConnectivityAwareInfoView.ID -> ConnectivityAwareInfoView::class.newInstance(flowId, callbacksId, flowResId)

            ConfigurationView.ID -> ConfigurationView::class.newInstance(flowId, callbacksId, flowResId)

            ScanView.ID -> ScanView::class.newInstance(flowId, callbacksId, flowResId)

            DefaultScanSetupView.ID -> DefaultScanSetupView::class.newInstance(flowId, callbacksId, flowResId)

            LeBondingView.ID -> LeBondingView::class.newInstance(flowId, callbacksId, flowResId)

            ServiceOverviewView.ID -> ServiceOverviewView::class.newInstance(flowId, callbacksId, flowResId)

            GoogleFitConnectionView.ID -> GoogleFitConnectionView::class.newInstance(flowId, callbacksId, flowResId)

            DeviceOverviewView.ID -> DeviceOverviewView::class.newInstance(flowId, callbacksId, flowResId)

            ConsentsView.ID -> ConsentsView::class.newInstance(flowId, callbacksId, flowResId)

            BulletListView.ID -> BulletListView::class.newInstance(flowId, callbacksId, flowResId)

            InfoView.ID -> InfoView::class.newInstance(flowId, callbacksId, flowResId)

            RdcpConnectView.ID -> RdcpConnectView::class.newInstance(flowId, callbacksId, flowResId)

            RdcpLoginWebView.ID -> RdcpLoginWebView::class.newInstance(flowId, callbacksId, flowResId)

            RdcpResendEmailView.ID -> RdcpResendEmailView::class.newInstance(flowId, callbacksId, flowResId)

            RdcpSetPasswordView.ID -> RdcpSetPasswordView::class.newInstance(flowId, callbacksId, flowResId)

            RdcpDecisionView.ID -> RdcpDecisionView::class.newInstance(flowId, callbacksId, flowResId)

            ConfidenceSetupView.ID -> ConfidenceSetupView::class.newInstance(flowId, callbacksId, flowResId)

            ConfidenceConnectionView.ID -> ConfidenceConnectionView::class.newInstance(flowId, callbacksId, flowResId)

            ConfidenceOverviewView.ID -> ConfidenceOverviewView::class.newInstance(flowId, callbacksId, flowResId)

            EnterPinFlowFragment.ID -> EnterPinFlowFragment::class.newInstance(flowId, callbacksId, flowResId)

            WrongPinErrorInfoView.ID -> WrongPinErrorInfoView::class.newInstance(flowId, callbacksId, flowResId)

            ConfidenceSuccessView.ID -> ConfidenceSuccessView::class.newInstance(flowId, callbacksId, flowResId)

            else -> throw IllegalArgumentException(
                "No flow view assignment for id $viewId found. " +
                        "Did you register it in DefaultFlowViewFactory?"
            )
        }
    }

    override fun createSlideInView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String
    ): BottomSheetDialogFragment {
        // Only the two disconnect prompts are shown as bottom sheets. A slide-in id that is not
        // matched throws, even if the same id is valid in createFlowView.
        return when (viewId) {
            DisconnectDevicePromptView.ID -> DisconnectDevicePromptView::class.newInstance(flowId, callbacksId, flowResId)

            DisconnectServicePromptView.ID -> DisconnectServicePromptView::class.newInstance(flowId, callbacksId, flowResId)

            else -> throw IllegalArgumentException(
                "No slide in view assignment for id $viewId found. " +
                        "Did you register it in DefaultFlowViewFactory"
            )
        }
    }
}
