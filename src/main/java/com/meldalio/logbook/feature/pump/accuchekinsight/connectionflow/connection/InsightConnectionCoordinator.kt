/*
 * Drives the pump pairing screens. onStart shows the in-app code confirmation, which can move on
 * to the on-pump confirmation, whose callback can call goNext. Failures reported by either view's
 * callback open an InfoView error screen through navigateToError, each keyed by one of the
 * companion constants. The Bluetooth-disabled error can hand off to the nested
 * ScanSetupCoordinator. State is shared through the inherited flowResRegistry: the connection
 * resource with its pairing handler, the extras resource, and the inconsistent-pairing resource,
 * which the on-pump close action calls into before the bolus-giving-remote error reads it.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection

import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanSetupCoordinator
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppCallback
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppView
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump.InconsistentInsightPairingStateFlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump.InsightConfirmCodeOnPumpCallback
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump.InsightConfirmCodeOnPumpView

import kotlin.reflect.KFunction0

class InsightConnectionCoordinator(
    private val mainNavigator: MainNavigator,
    private val scanSetupCoordinator: ScanSetupCoordinator,
) : FlowCoordinator() {

    /**
     * A getter, so each read builds a new InfoViewCallback wrapping cancel and contactSupport;
     * cancelCallbackUUID below wraps cancel alone, with no support action.
     */
    private val cancelAndSupportCallbackUUID: FlowCallback
        get() = InfoViewCallback(::cancel, ::contactSupport)

    private val cancelCallbackUUID: FlowCallback
        get() = InfoViewCallback(::cancel)

    override fun onStart() {
        // start here
        showConfirmCodeInApp()
    }

    /**
     * Cancels first, then asks the main navigator for the system Bluetooth settings; this is the
     * action of the remove-pairing error screen.
     */
    internal fun cancelAndNavigateToAndroidBluetoothSettings() {
        cancel()
        mainNavigator.goToBluetoothSystemSettings()
    }

    internal fun contactSupport() {
        mainNavigator.goToSupportAndFeedback()
    }

    /**
     * Logs only when the inconsistent-pairing resource reports hasUserCancelled; otherwise it does
     * nothing. It runs just before the bolus-giving-remote error is shown.
     */
    private fun logInconsistentStateError() {
        val inconsistentStateRes = flowResRegistry.get<InconsistentInsightPairingStateFlowRes>(
            InconsistentInsightPairingStateFlowRes::class,
            InsightConnectionFlowResIds.InconsistentPairingState.id
        )
        if (inconsistentStateRes.hasUserCancelled) {
            inconsistentStateRes.logInconsistentPairingState()
        }
    }

    /**
     * Every error screen goes through here: the key becomes FlowViewMeta.Error, displayTextId
     * picks the InfoView text, and the close icon runs closeAction. closeAction defaults to
     * cancel, so closing an error ends the whole flow unless a caller overrides it.
     */
    private fun navigateToError(
        key: String,
        callback: FlowCallback,
        displayTextId: String,
        animation: AnimationType = AnimationType.SLIDE_UP,
        closeAction: KFunction0<Unit> = ::cancel
    ) {
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(key),
            callback,
            displayTextId,
            animation
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, closeAction)
        }
    }

    /**
     * Unlike the other errors, this one uses NEXT instead of SLIDE_UP, and its close goes back a
     * step instead of cancelling. Its callback leads to onEnableBluetoothServices.
     */
    internal fun onBluetoothDisabledError() {
        navigateToError(
            ERROR_BLUETOOTH_DISABLED,
            InfoViewCallback(::onEnableBluetoothServices),
            "error.bluetooth_disabled.pairing",
            animation = AnimationType.NEXT,
            closeAction = ::goBack,
        )
    }

    internal fun onBolusGivingRemoteAlreadyPresent() {
        logInconsistentStateError()
        navigateToError(
            ERROR_BOLUS_GIVING_REMOTE_PRESENT,
            cancelCallbackUUID,
            displayTextId = InsightConnectionFlowResIds.BolusGivingRemotePresent.id,
        )
    }

    internal fun onCodeRejected() {
        navigateToError(
            ERROR_CODE_REJECTED,
            cancelCallbackUUID,
            displayTextId = InsightConnectionFlowResIds.CodeRejected.id,
        )
    }

    /**
     * Adds EXTRA_ENABLE_BLUETOOTH to the shared extras resource before switching, so it is already
     * in the registry when ScanSetupCoordinator takes over.
     */
    internal fun onEnableBluetoothServices() {
        flowResRegistry.get<ExtrasFlowRes>(ExtrasFlowRes::class, "extras.resource").apply {
            add("EXTRA_ENABLE_BLUETOOTH")
        }
        startScanSetupCoordinator()
    }

    internal fun onIncompatibleVersions() {
        navigateToError(
            ERROR_INCOMPATIBLE_VERSIONS,
            cancelAndSupportCallbackUUID,
            displayTextId = InsightConnectionFlowResIds.IncompatibleVersions.id,
        )
    }

    /**
     * Generic failure from either confirmation step. It uses the common GeneralError text rather
     * than an Insight-specific one and, like incompatible versions, offers support as well as
     * cancel.
     */
    internal fun onPairingFailedError() {
        navigateToError(
            ERROR_GENERIC,
            cancelAndSupportCallbackUUID,
            displayTextId = CommonFlowResIds.GeneralError.id,
        )
    }

    internal fun onRemovePairingError() {
        navigateToError(
            ERROR_REMOVE_PAIRING,
            InfoViewCallback(::cancelAndNavigateToAndroidBluetoothSettings),
            displayTextId = InsightConnectionFlowResIds.CantRemovePairing.id,
        )
    }

    /**
     * Calls onUserCancelled on the same inconsistent-pairing resource whose hasUserCancelled flag
     * logInconsistentStateError later reads.
     */
    private fun onUserCancelled() {
        flowResRegistry.get<InconsistentInsightPairingStateFlowRes>(
            InconsistentInsightPairingStateFlowRes::class,
            InsightConnectionFlowResIds.InconsistentPairingState.id
        ).onUserCancelled()
    }

    /**
     * First screen of the flow. Its callback wraps showConfirmCodeOnPump and three error handlers:
     * pairing failed, remove pairing and Bluetooth disabled. It uses requestedAnimationType, while
     * the on-pump step always uses NEXT.
     */
    private fun showConfirmCodeInApp() {
        val callback = InsightConfirmCodeInAppCallback(
            ::showConfirmCodeOnPump,
            ::onPairingFailedError,
            ::onRemovePairingError,
            ::onBluetoothDisabledError,
        )
        val viewId = InsightConfirmCodeInAppView.ID
        val flowResId = InsightConnectionFlowResIds.ConfirmInApp
        presentView(
            viewId,
            FlowViewMeta.View("InsightConfirmCodeInApp"),
            callback,
            flowResId.id,
            requestedAnimationType
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Back stops the pairing before going back a step.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK) {
                stopPairing()
                goBack()
            }
        }
    }

    /**
     * Second step. Its callback wraps goNext, which moves forward out of this coordinator, plus
     * five error handlers. The Connection resource id used here is the same one stopPairing reads.
     */
    internal fun showConfirmCodeOnPump() {
        val callback = InsightConfirmCodeOnPumpCallback(
            ::goNext,
            ::onCodeRejected,
            ::onBolusGivingRemoteAlreadyPresent,
            ::onIncompatibleVersions,
            ::onPairingFailedError,
            ::onBluetoothDisabledError,
        )
        val viewId = InsightConfirmCodeOnPumpView.ID
        val flowResId = InsightConnectionFlowResIds.Connection
        presentView(
            viewId,
            FlowViewMeta.View("InsightConfirmCodeOnPump"),
            callback,
            flowResId.id,
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Close runs three steps in order: it calls onUserCancelled on the
            // inconsistent-pairing resource, then stopPairing, then cancel, which ends the flow.
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE) {
                onUserCancelled()
                stopPairing()
                cancel()
            }
        }
    }

    /*
     * @see ScanSetupCoordinator
     */
    private fun startScanSetupCoordinator() {
        // Each exit of the nested coordinator maps back here: next and back both call this
        // coordinator's goBack, and cancel cancels this flow too.
        switchToNestedCoordinator(
            flowCoordinator = scanSetupCoordinator,
            intention = FlowStateTransitionIntention.CANCEL,
            requestedAnimation = AnimationType.SLIDE_DOWN,
            onNext = { goBack() },
            onBack = { goBack() },
            onCancel = { cancel() }
        )
    }

    /**
     * Fetches the connection resource under the Connection id and stops pairing through its
     * pairingHandler. It is called from both the back action and the close action.
     */
    private fun stopPairing() {
        flowResRegistry.get<InsightConnectionFlowRes>(
            InsightConnectionFlowRes::class,
            InsightConnectionFlowResIds.Connection.id
        ).pairingHandler.stopPairing()
    }

    /**
     * Keys passed to FlowViewMeta.Error, one for each error screen.
     */
    internal companion object {
        private const val ERROR_BLUETOOTH_DISABLED = "InsightBluetoothDisabledError"
        private const val ERROR_BOLUS_GIVING_REMOTE_PRESENT = "InsightBolusGivingRemotePresentError"
        private const val ERROR_CODE_REJECTED = "InsightCodeRejectedError"
        private const val ERROR_GENERIC = "InsightGenericError"
        private const val ERROR_INCOMPATIBLE_VERSIONS = "InsightIncompatibleVersionsError"
        private const val ERROR_REMOVE_PAIRING = "InsightRemovePairingError"
    }
}
