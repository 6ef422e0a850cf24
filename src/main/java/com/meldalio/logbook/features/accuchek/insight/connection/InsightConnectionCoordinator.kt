/*
 * Runs the Insight pump pairing screens as a flow coordinator. onStart shows the in-app code
 * confirmation, whose confirm callback moves to the on-pump confirmation, and success there calls
 * goNext to leave the flow. Every failure reported by either screen's callback goes through
 * navigateToError, which shows the shared InfoView with an error meta name, a flow resource id and
 * cancel, support or settings actions. Pairing state lives in flow resources fetched from
 * flowResRegistry by class and id, so stopPairing and the inconsistent-state logging reach the
 * objects registered under those ids. The Bluetooth-disabled error hands control to a nested
 * coordinator that comes back here through goBack.
 */
package com.meldalio.logbook.features.accuchek.insight.connection

import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.EnsureBtLocationCoordinator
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
import com.meldalio.logbook.features.accuchek.insight.R
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp.InsightConfirmCodeInAppCallback
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp.InsightConfirmCodeInAppView
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump.InconsistentInsightPairingStateFlowRes
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump.InsightConfirmCodeOnPumpCallback
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump.InsightConfirmCodeOnPumpView
import javax.inject.Inject

/**
 * Both dependencies are injected: mainNavigator leaves the flow for system settings or support,
 * and btLocationCoordinator is the nested flow started when Bluetooth is off.
 */
class InsightConnectionCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator,
    private val btLocationCoordinator: EnsureBtLocationCoordinator,
) : FlowCoordinator() {

    override fun onStart() {
        showConfirmCodeInApp()
    }

    private fun showConfirmCodeInApp() {
        val callback = InsightConfirmCodeInAppCallback(
            onConfirm = { showConfirmCodeOnPump() },
            onPairingFailedError = { onPairingFailedError() },
            onRemovePairingError = { onRemovePairingError() },
            onBluetoothDisabledError = { onBluetoothDisabledError() }
        )

        val flowViewMeta = FlowViewMeta.View("InsightConfirmCodeInApp")

        // The first screen uses requestedAnimationType, while the on-pump screen always uses NEXT.
        presentView(
            id = InsightConfirmCodeInAppView.ID,
            viewMeta = flowViewMeta,
            callback = callback,
            flowResId = InsightConnectionFlowResIds.ConfirmInApp.id,
            animationType = requestedAnimationType
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Back from the first screen stops the pairing handler before goBack, so pairing does
            // not keep running after the user leaves.
            homeAction = HomeAction.Action(R.drawable.ic_action_back) {
                stopPairing()
                goBack()
            }
        }
    }

    internal fun showConfirmCodeOnPump() {
        val callback = InsightConfirmCodeOnPumpCallback(
            onSuccess = { goNext() },
            onCodeRejected = { onCodeRejected() },
            onBolusGivingRemoteConnected = { onBolusGivingRemoteAlreadyPresent() },
            onIncompatibleVersions = { onIncompatibleVersions() },
            onGenericError = { onPairingFailedError() },
            onBluetoothDisabledError = { onBluetoothDisabledError() }
        )

        val flowViewMeta = FlowViewMeta.View("InsightConfirmCodeOnPump")

        presentView(
            id = InsightConfirmCodeOnPumpView.ID,
            viewMeta = flowViewMeta,
            callback = callback,
            flowResId = InsightConnectionFlowResIds.Connection.id,
            animationType = AnimationType.NEXT
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Close marks the cancellation on the inconsistent-state resource first, then stops
            // pairing, and only then cancels the flow.
            homeAction = HomeAction.Action(R.drawable.ic_action_close) {
                onUserCancelled()
                stopPairing()
                cancel()
            }
        }
    }

    internal fun stopPairing() {
        flowResRegistry[InsightConnectionFlowRes::class, InsightConnectionFlowResIds.Connection.id]
            .pairingHandler.stopPairing()
    }

    private fun logInconsistentStateError() {
        val res = flowResRegistry[
            InconsistentInsightPairingStateFlowRes::class,
            InsightConnectionFlowResIds.InconsistentPairingState.id
        ]
        // Logs only if the user cancelled earlier; onUserCancelled, called from the on-pump close
        // action, is the shown path that notifies this resource.
        if (res.hasUserCancelled) {
            res.logInconsistentPairingState()
        }
    }

    internal fun onUserCancelled() {
        flowResRegistry[
            InconsistentInsightPairingStateFlowRes::class,
            InsightConnectionFlowResIds.InconsistentPairingState.id
        ].onUserCancelled()
    }

    internal fun onRemovePairingError() {
        // The only action on this error cancels the flow and then opens the Android Bluetooth
        // settings.
        navigateToError(
            name = ERROR_REMOVE_PAIRING,
            callback = InfoViewCallback(onCancel = { cancelAndNavigateToAndroidBluetoothSettings() }),
            flowResId = InsightConnectionFlowResIds.CantRemovePairing.id
        )
    }

    internal fun cancelAndNavigateToAndroidBluetoothSettings() {
        cancel()
        mainNavigator.goToBluetoothSystemSettings()
    }

    internal fun onIncompatibleVersions() {
        navigateToError(
            name = ERROR_INCOMPATIBLE_VERSIONS,
            callback = getCancelAndSupportCallbackUUID(),
            flowResId = InsightConnectionFlowResIds.IncompatibleVersions.id
        )
    }

    internal fun onBolusGivingRemoteAlreadyPresent() {
        // Logs before the error screen is shown, so a pairing cancelled earlier is recorded
        // whenever the pump reports a bolus-giving remote.
        logInconsistentStateError()
        navigateToError(
            name = ERROR_BOLUS_GIVING_REMOTE_PRESENT,
            callback = getCancelCallbackUUID(),
            flowResId = InsightConnectionFlowResIds.BolusGivingRemotePresent.id
        )
    }

    internal fun onPairingFailedError() {
        navigateToError(
            name = ERROR_GENERIC,
            callback = getCancelAndSupportCallbackUUID(),
            flowResId = CommonFlowResIds.GeneralError.id
        )
    }

    internal fun onCodeRejected() {
        navigateToError(
            name = ERROR_CODE_REJECTED,
            callback = getCancelCallbackUUID(),
            flowResId = InsightConnectionFlowResIds.CodeRejected.id
        )
    }

    /**
     * Gives the error screen only a cancel action, with no support action.
     */
    private fun getCancelCallbackUUID() = InfoViewCallback(
        onCancel = { cancel() }
    )

    private fun getCancelAndSupportCallbackUUID() = InfoViewCallback(
        onCancel = { cancel() },
        onSupport = { contactSupport() }
    )

    /**
     * By default errors slide up, and the close icon cancels the whole flow; callers override
     * animation and close action only where needed.
     */
    private fun navigateToError(
        name: String,
        callback: FlowCallback,
        flowResId: String,
        animationType: AnimationType = AnimationType.SLIDE_UP,
        upAndBackAction: () -> Unit = { cancel() }
    ) {
        val flowViewMeta = FlowViewMeta.Error(name)
        // Every error screen reuses InfoView, and only the Error meta name, callback and flow
        // resource id tell them apart.
        presentView(InfoView.ID, flowViewMeta, callback, flowResId, animationType) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(R.drawable.ic_action_close, upAndBackAction)
        }
    }

    internal fun onBluetoothDisabledError() {
        // Unlike the other errors, this one animates with NEXT and its close icon goes back rather
        // than cancelling, so the user can return to the screen that reported it.
        navigateToError(
            name = ERROR_BLUETOOTH_DISABLED,
            callback = InfoViewCallback(
                { onEnableBluetoothServices() },
            ),
            flowResId = "error.bluetooth_disabled.pairing",
            animationType = AnimationType.NEXT,
            upAndBackAction = { goBack() }
        )
    }

    internal fun onEnableBluetoothServices() {
        // Adds the enable-Bluetooth extra to the shared extras resource before the nested
        // coordinator is started, so the extra is already there when that coordinator runs.
        val extrasFlowRes = flowResRegistry[ExtrasFlowRes::class, "extras.resource"]
        extrasFlowRes.add("EXTRA_ENABLE_BLUETOOTH")
        startEnsureBtLocationCoordinator()
    }

    private fun startEnsureBtLocationCoordinator() {
        // Both going back and finishing in the nested flow call goBack here, returning to this
        // flow, while cancelling there cancels this flow too.
        switchToNestedCoordinator(
            btLocationCoordinator,
            FlowStateTransitionIntention.CANCEL,
            AnimationType.SLIDE_DOWN,
            goBackCallback = { goBack() },
            goNextCallback = { goBack() },
            cancelCallback = { cancel() }
        )
    }

    internal fun contactSupport() {
        mainNavigator.goToSupportAndFeedback()
    }

    /**
     * These names label the error screens through FlowViewMeta.Error.
     */
    companion object {
        private const val ERROR_REMOVE_PAIRING = "InsightRemovePairingError"
        private const val ERROR_INCOMPATIBLE_VERSIONS = "InsightIncompatibleVersionsError"
        private const val ERROR_BOLUS_GIVING_REMOTE_PRESENT = "InsightBolusGivingRemotePresentError"
        private const val ERROR_GENERIC = "InsightGenericError"
        private const val ERROR_CODE_REJECTED = "InsightCodeRejectedError"
        private const val ERROR_BLUETOOTH_DISABLED = "InsightBluetoothDisabledError"
    }
}
