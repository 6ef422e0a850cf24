/*
 * Runs a device-scanning step inside a flow. It first hands control to a nested coordinator that
 * checks Bluetooth and location, and that coordinator's first completion lambda then shows the
 * scan view. Callbacks from the scan view either advance the flow when a device is picked or show
 * an error info view whose close action cancels. The enable-Bluetooth and enable-location error
 * actions record an extra in the flow resource registry and rerun the nested check, which leads
 * back to the scan view.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator

import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ScanView
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ScanViewCallback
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
import javax.inject.Inject

class ScanCoordinator @Inject constructor(
    private val btLocationCoordinator: EnsureBtLocationCoordinator,
    private val mainNavigator: MainNavigator,
) : FlowCoordinator() {

    override fun onStart() {
        // On first start the nested check runs with NEXT, while reruns from the error screens use
        // CANCEL.
        startEnsureBtLocationCoordinator(FlowStateTransitionIntention.NEXT)
    }

    private fun showScanView() {
        val callback = ScanViewCallback(
            ::onFoundDeviceSelected,
            ::onBluetoothDisabled,
            ::onLocationDisabled,
            ::onGeneralError,
        )
        // The view is bound to SCAN_RES, and its back arrow calls goBack instead of cancel, unlike
        // the error screens.
        presentView(
            ScanView.ID,
            FlowViewMeta.View("Scanning"),
            callback,
            SCAN_RES,
            AnimationType.NEXT
        ) {
            // Both the scan view and the error screens use the same pairing title.
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(R.drawable.ic_action_back) { goBack() }
        }
    }

    private fun onFoundDeviceSelected() {
        goNext()
    }

    private fun onBluetoothDisabled() {
        val callback = InfoViewCallback(::onEnableBluetoothServices)
        // The third argument is a resource id string passed straight to presentView, not a
        // displayed message.
        presentInfoViewWithCancelOption(ERROR_BLUETOOTH_DISABLED, callback, "error.bluetooth_disabled.searching")
    }

    private fun onLocationDisabled() {
        val callback = InfoViewCallback(::onEnableLocationServices)
        presentInfoViewWithCancelOption(ERROR_LOCATION_DISABLED, callback, "error.location_disabled")
    }

    private fun onGeneralError() {
        val callback = InfoViewCallback(
            ::onTryAgain,
            ::onContactSupport,
        )
        presentInfoViewWithCancelOption(ERROR_GENERIC, callback, CommonFlowResIds.GeneralError.id)
    }

    /**
     * Shared by the three error screens, each presented with a distinct FlowViewMeta.Error name;
     * the close icon cancels the flow instead of returning to scanning.
     */
    private fun presentInfoViewWithCancelOption(errorName: String, callback: FlowCallback, errorResId: String) {
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(errorName),
            callback,
            errorResId,
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(R.drawable.ic_action_close) { cancel() }
        }
    }

    private fun onTryAgain() {
        // Try again ends this coordinator with cancel and does not restart the scan itself.
        cancel()
    }

    private fun onContactSupport() {
        mainNavigator.goToSupportAndFeedback()
    }

    private fun onEnableBluetoothServices() {
        // This fetches the ExtrasFlowRes stored under "extras.resource" and appends a marker
        // string before rerunning the Bluetooth and location check.
        flowResRegistry.get(ExtrasFlowRes::class, "extras.resource")
            .add("EXTRA_ENABLE_BLUETOOTH")
        startEnsureBtLocationCoordinator(FlowStateTransitionIntention.CANCEL)
    }

    private fun onEnableLocationServices() {
        flowResRegistry.get(ExtrasFlowRes::class, "extras.resource")
            .add("EXTRA_ENABLE_LOCATION")
        startEnsureBtLocationCoordinator(FlowStateTransitionIntention.CANCEL)
    }

    private fun startEnsureBtLocationCoordinator(intention: FlowStateTransitionIntention) {
        // The three lambdas in order show the scan view, go back, or cancel, depending on how the
        // nested coordinator finishes.
        switchToNestedCoordinator(
            btLocationCoordinator,
            intention,
            { showScanView() },
            { goBack() },
            { cancel() }
        )
    }

    companion object {
        /**
         * SCAN_RES is public, whereas the error names are private.
         */
        const val SCAN_RES = "scan.resource"
        private const val ERROR_BLUETOOTH_DISABLED = "ScanBluetoothDisabledError"
        private const val ERROR_LOCATION_DISABLED = "ScanLocationDisabledError"
        private const val ERROR_GENERIC = "ScanGenericError"
    }
}
