/*
 * Runs the device-scanning step of a pairing flow. On start it hands control to a nested setup
 * coordinator and shows the scan view only once that coordinator reports next. The scan view's
 * callbacks send a selected device forward with goNext, while Bluetooth, location and general
 * failures each open an info view with a close action. Enabling Bluetooth or location adds an
 * extra to the shared "extras.resource" registry entry, then restarts setup with a cancel
 * intention and a slide-down animation. When setup finishes again, the scan view is shown again.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewCallback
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

open class ScanCoordinator(
    private val scanSetupCoordinator: ScanSetupCoordinator,
    private val mainNavigator: MainNavigator,
) : FlowCoordinator() {

    /**
     * Passes on the intention and animation of the incoming transition, so setup is entered in the
     * same direction as this coordinator.
     */
    override fun onStart() {
        startScanSetupCoordinator(
            stateTransition.intention,
            requestedAnimationType,
        )
    }

    /**
     * Called from the setup coordinator's onNext. It reuses requestedAnimationType, so the scan
     * view animates the way the flow was entered.
     */
    open fun onScanSetupComplete() {
        showScanView(requestedAnimationType)
    }

    private fun startScanSetupCoordinator(
        intention: FlowStateTransitionIntention,
        animationType: AnimationType,
    ) {
        // onStart and both enable-service paths share this wiring. Setup's next leads to the scan
        // view, back leaves via goBack, and cancel cancels this coordinator.
        switchToNestedCoordinator(
            flowCoordinator = scanSetupCoordinator,
            intention = intention,
            requestedAnimation = animationType,
            onNext = { onScanSetupComplete() },
            onBack = { goBack() },
            onCancel = { cancel() },
        )
    }

    /**
     * The default NEXT applies to callers that pass no animation. onScanSetupComplete always
     * passes one.
     */
    fun showScanView(animationType: AnimationType = AnimationType.NEXT) {
        val callback = ScanViewCallback(
            onFoundDeviceSelected = { onFoundDeviceSelected() },
            onBluetoothDisabled = { onBluetoothDisabled() },
            onLocationDisabled = { onLocationDisabled() },
            onGeneralError = { onGeneralError() },
        )
        // The view is registered under SCAN_RES, the public constant in the companion object.
        presentView(
            viewId = ScanView.ID,
            meta = FlowViewMeta.View("Scanning"),
            callbacks = callback,
            flowResId = SCAN_RES,
            animationType = animationType,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // The back icon goes through onScanHomeAction, which subclasses may override; by
            // default it calls goBack.
            homeAction = HomeAction.Action(
                icon = HomeAction.Icon.BACK,
            ) { onScanHomeAction() }
        }
    }

    /**
     * The primary button leads to re-running setup with the location extra added.
     */
    private fun onLocationDisabled() {
        presentInfoViewWithCancelOption(
            error = ERROR_LOCATION_DISABLED,
            callback = InfoViewCallback(
                onPrimaryButtonClicked = { onEnableLocationServices() },
            ),
            resId = "error.location_disabled",
        )
    }

    private fun onEnableLocationServices() {
        // The extra is stored before the restart, so it is already in the registry when the setup
        // coordinator starts.
        flowResRegistry.get<ExtrasFlowRes>(ExtrasFlowRes::class, "extras.resource")
            .add(EXTRA_ENABLE_LOCATION)

        startScanSetupCoordinator(
            intention = FlowStateTransitionIntention.CANCEL,
            animationType = AnimationType.SLIDE_DOWN,
        )
    }

    private fun onBluetoothDisabled() {
        presentInfoViewWithCancelOption(
            error = ERROR_BLUETOOTH_DISABLED,
            callback = InfoViewCallback(
                onPrimaryButtonClicked = { onEnableBluetoothServices() },
            ),
            resId = "error.bluetooth_disabled.searching",
        )
    }

    /**
     * Same path as onEnableLocationServices, but it adds the Bluetooth extra.
     */
    private fun onEnableBluetoothServices() {
        flowResRegistry.get<ExtrasFlowRes>(ExtrasFlowRes::class, "extras.resource")
            .add("EXTRA_ENABLE_BLUETOOTH")

        startScanSetupCoordinator(
            intention = FlowStateTransitionIntention.CANCEL,
            animationType = AnimationType.SLIDE_DOWN,
        )
    }

    /**
     * A selected device ends the scanning step and moves the parent flow forward.
     */
    private fun onFoundDeviceSelected() {
        goNext()
    }

    private fun onGeneralError() {
        presentInfoViewWithCancelOption(
            error = ERROR_GENERIC,
            callback = InfoViewCallback(
                onPrimaryButtonClicked = { onTryAgain() },
                onSecondaryButtonClicked = { onContactSupport() },
            ),
            resId = CommonFlowResIds.GeneralError.id,
        )
    }

    /**
     * "Try again" cancels this coordinator instead of restarting the scan from here.
     */
    private fun onTryAgain() {
        cancel()
    }

    /**
     * Navigates to support without cancelling or finishing this flow.
     */
    private fun onContactSupport() {
        mainNavigator.goToSupportAndFeedback()
    }

    /**
     * All three error screens share this setup: error meta named by the given string, NEXT
     * animation, and a close icon that cancels the flow.
     */
    private fun presentInfoViewWithCancelOption(
        error: String,
        callback: FlowCallback,
        resId: String,
    ) {
        presentView(
            viewId = InfoView.ID,
            meta = FlowViewMeta.Error(error),
            callbacks = callback,
            flowResId = resId,
            animationType = AnimationType.NEXT,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(
                icon = HomeAction.Icon.CLOSE,
            ) { cancel() }
        }
    }

    /**
     * SCAN_RES and EXTRA_ENABLE_LOCATION are public. The error names are private and only label
     * the error meta.
     */
    companion object {
        const val SCAN_RES = "scan.resource"
        const val EXTRA_ENABLE_LOCATION = "EXTRA_ENABLE_LOCATION"

        private const val ERROR_BLUETOOTH_DISABLED = "ScanBluetoothDisabledError"
        private const val ERROR_LOCATION_DISABLED = "ScanLocationDisabledError"
        private const val ERROR_GENERIC = "ScanGenericError"
    }

    open fun onScanHomeAction() {
        goBack()
    }
}
