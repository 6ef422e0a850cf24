/*
 * Maps string view ids from the connection-flow navigation layer to concrete screens, slide-in
 * prompts, alert dialogs, snackbars and message views, implementing FlowViewFactory. Each create
 * method gets a flowId that selects the flow's entries in the shared FlowCache, a callbacksId
 * naming the callback object that user actions go to, and a flowResId naming the texts and images
 * to show. Fragment and slide-in views only get those three ids passed on through newInstance.
 * Dialogs, snackbars and message views read the callback and resources here and wire their buttons
 * to that callback. An id with no mapping ends in IllegalArgumentException.
 */
package com.meldalio.logbook.flows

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
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.PreApi31ScanSetupView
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
import com.meldalio.logbook.common.legacy.navigation.android.ui.newInstance
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessView
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitConnectionView
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppView
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump.InsightConfirmCodeOnPumpView
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView
import com.meldalio.resources.colors.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.buildMessageView
import com.meldalio.ui.components.snackbar.action
import com.meldalio.ui.components.snackbar.snackbar
import infobar.InfoBar
import slidein.SlideInDialogFragment
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * flowCache is the only state; the factory keeps nothing between calls, so every view is built
 * fresh from what the cache holds for that flow at call time.
 */
class DefaultFlowViewFactory(private val flowCache: FlowCache): FlowViewFactory {

    /**
     * Builds a single-button alert. The callback and resources are fetched before the dialog is
     * built, so a resource that is not a DefaultModalViewFlowRes makes the cast throw at creation
     * rather than on click; the callback itself only runs when the primary button is pressed.
     */
    private fun createInfoModalView(flowId: UUID, callbacksId: UUID, flowResId: String): AlertDialogData {

        val callback = flowCache.getFlowCallbackRegistry(flowId).get<PositiveOnlyCallback>(callbacksId)
        @Suppress("UNCHECKED_CAST")
        val res = flowCache.getFlowResRegistry(flowId).get(DefaultModalViewFlowRes::class, flowResId) as DefaultModalViewFlowRes

        return buildAlertDialog {

            title(res.title)

            message(res.message)

            // Turned off so the user has to answer through the button, which is what reports the
            // choice back to the flow.
            cancelable(false)

            primaryButton(res.positiveText) {
                callback.onPositiveAction()
            }
        }
    }

    /**
     * Same shape as the info modal, but the object registered under callbacksId must be a
     * PositiveNegativeCallback: the primary button maps to onPositiveAction and the secondary
     * button to onNegativeAction.
     */
    private fun createOptionModalView(flowId: UUID, callbacksId: UUID, flowResId: String): AlertDialogData {

        val callback = flowCache.getFlowCallbackRegistry(flowId).get<PositiveNegativeCallback>(callbacksId)
        @Suppress("UNCHECKED_CAST")
        val res = flowCache.getFlowResRegistry(flowId).get(DefaultModalViewFlowRes::class, flowResId) as DefaultModalViewFlowRes

        return buildAlertDialog {

            title(res.title)

            message(res.message)

            cancelable(false)

            primaryButton(res.positiveText) {
                callback.onPositiveAction()
            }

            secondaryButton(res.negativeText) {
                callback.onNegativeAction()
            }
        }
    }

    @Suppress("KotlinConstantConditions")
    override fun createFlowView(viewId: String, flowId: UUID, callbacksId: UUID, flowResId: String): Fragment {
        // Resolves viewId by comparing it with each view's ID constant, in order, to pick a
        // Fragment class. A new flow screen has to be added to this when, or the else branch
        // throws. For example, a viewId equal to ScanView.ID yields a ScanView instance.
        val viewClass = when (viewId) {
            BulletListView.ID -> BulletListView::class
            ConfidenceConnectionView.ID -> ConfidenceConnectionView::class
            ConfigurationView.ID -> ConfigurationView::class
            ConsentsView.ID -> ConsentsView::class
            DeviceOverviewView.ID -> DeviceOverviewView::class
            PreApi31ScanSetupView.ID -> PreApi31ScanSetupView::class
            DefaultScanSetupView.ID -> DefaultScanSetupView::class
            GoogleFitConnectionView.ID -> GoogleFitConnectionView::class
            InfoView.ID -> InfoView::class
            InsightConfirmCodeInAppView.ID -> InsightConfirmCodeInAppView::class
            InsightConfirmCodeOnPumpView.ID -> InsightConfirmCodeOnPumpView::class
            LeBondingView.ID -> LeBondingView::class
            RdcpConnectView.ID -> RdcpConnectView::class
            RdcpDecisionView.ID -> RdcpDecisionView::class
            RdcpLoginWebView.ID -> RdcpLoginWebView::class
            RdcpResendEmailView.ID -> RdcpResendEmailView::class
            RdcpSetPasswordView.ID -> RdcpSetPasswordView::class
            ScanView.ID -> ScanView::class
            ServiceOverviewView.ID -> ServiceOverviewView::class
            com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewView.ID -> ConfidenceOverviewView::class
            com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessView.ID -> ConfidenceSuccessView::class
            else -> throw IllegalArgumentException("No flow view assignment for id $viewId found. Did you register it in DefaultFlowViewFactory?")
        }
        // The ids are passed on unchanged; this factory reads nothing from the cache for fragment
        // views.
        return viewClass.newInstance(flowId, callbacksId, flowResId)
    }

    override fun createSlideInView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String
    ): SlideInDialogFragment {

        // Only the two disconnect prompts are mapped as slide-in dialogs, so passing one of the
        // fragment ids above here throws.
        val viewClass = when (viewId) {
            DisconnectDevicePromptView.ID -> DisconnectDevicePromptView::class
            DisconnectServicePromptView.ID -> DisconnectServicePromptView::class
            else -> throw IllegalArgumentException("No slide in view assignment for id $viewId found. Did you register it in DefaultFlowViewFactory")
        }

        return viewClass.newInstance(flowId, callbacksId, flowResId)
    }

    override fun createInfoView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String,
        container: WeakReference<View?>
    ): InfoBar {

        // Only the literal id "default" is recognised; every other id throws at once.
        when (viewId) {
            "default" -> {
                // The appearance supplies the snackbar duration and the action text colour used
                // below.
                val config = SnackbarAppearance(R.color.mybranddark, 0)
                // The container is held weakly, so it may already be cleared; in that case no
                // lookup happens and control drops to the throw after the when.
                val v = container.get()
                if (v != null) {
                    val callback = flowCache.getFlowCallbackRegistry(flowId).get<PositiveOnlyCallback>(callbacksId)
                    @Suppress("UNCHECKED_CAST")
                    val res = flowCache.getFlowResRegistry(flowId).get(SnackbarFlowRes::class, flowResId) as SnackbarFlowRes

                    // The result returns straight from the function when snackbar yields an
                    // InfoBar; a null result also falls through to the final throw. The action
                    // only calls onPositiveAction when tapped.
                    snackbar(v, res.text) {
                        duration = config.duration
                        action(res.actionText, config.actionTextColor) {
                            callback.onPositiveAction()
                        }
                    }?.let { return it }
                }
            }
            else -> {
                throw IllegalArgumentException("InfoView layout with id $viewId not found. Did you update ConnectionFlowViewFactory?")
            }
        }
        // Reached whenever no InfoBar was returned, whether the container was cleared or snackbar
        // returned null.
        throw IllegalArgumentException("Tried to create an info view (Snackbar), but no valid context was passed.")
    }

    override fun createModalView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String
    ): AlertDialogData {
        // Dispatches on the literal ids "info" (one button, PositiveOnlyCallback) and "option"
        // (two buttons, PositiveNegativeCallback); the callback registered under callbacksId must
        // match the chosen kind.
        return when(viewId) {
            "info" -> createInfoModalView(flowId, callbacksId, flowResId)
            "option" -> createOptionModalView(flowId, callbacksId, flowResId)
            else -> throw IllegalArgumentException("InfoView layout with id $viewId not found. Did you update ConnectionFlowViewFactory?")
        }
    }

    /**
     * Builds a full message screen from a MessageViewFlowRes. Optional fields (trackingTitle,
     * secondaryBodyText, secondaryButtonText) add their parts only when non-null, so a null
     * secondaryButtonText, for example, gives a view with just the primary button.
     */
    override fun createMessageView(
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String
    ): MessageViewFactory {

        val callback = flowCache.getFlowCallbackRegistry(flowId).get<MessageViewCallback>(callbacksId)
        @Suppress("UNCHECKED_CAST")
        val res = flowCache.getFlowResRegistry(flowId).get(MessageViewFlowRes::class, flowResId) as MessageViewFlowRes

        // Created once per call, so each built message view has its own guard and closing one view
        // does not block another view's close callback.
        val invokeOnce = InvokeOnce()
        return buildMessageView {
            type(res.type, res.theme)
            toolbarWithCloseIcon(res.title)
            res.trackingTitle?.let { track(it) }

            content {
                headline(res.headlineText)

                primaryBody(res.primaryBodyText)
                val primaryBodyGravity = res.primaryBodyGravity
                // START and END pick an alignment; any other value, such as CENTER, makes no call
                // and leaves the alignment as the builder sets it.
                when (primaryBodyGravity) {
                    Gravity.START -> startAlignPrimaryBody()
                    Gravity.END -> endAlignPrimaryBody()
                }

                res.secondaryBodyText?.let { it ->
                    secondaryBody(it)
                    val body2Gravity = res.body2Gravity
                    // Unlike the primary body, the secondary body also handles CENTER. This block
                    // runs only when secondaryBodyText is non-null, so body2Gravity is ignored
                    // otherwise.
                    when(body2Gravity) {
                        Gravity.START -> startAlignSecondaryBody()
                        Gravity.END -> endAlignSecondaryBody()
                        Gravity.CENTER -> centerAlignSecondaryBody()
                    }
                }

                image(res.imageResource)

                instructions(res.instructions)
            }

            events {
                primaryButton {
                    text(res.primaryButtonText)
                    // The callback's function value is handed over as is, so the action runs when
                    // the button is clicked, not while the view is built.
                    onSingleClickDismiss(callback.onPrimaryAction)
                }

                res.secondaryButtonText?.let {
                    secondaryButton {
                        text(it)
                        onSingleClickDismiss(callback.onSecondaryAction)
                    }
                }

                // The close action must only fire once, even if dismiss is triggered repeatedly
                onCloseDismiss {
                    // Only this close handler shares the guard; the primary and secondary buttons
                    // rely on onSingleClickDismiss instead.
                    invokeOnce.invoke {
                        callback.onCloseAction()
                    }
                }
            }
        }
    }
}
