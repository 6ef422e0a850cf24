/*
 * Runs a device pairing screen flow that opens on a connection confirmation view, whose callbacks
 * can move the flow on, branch to a wake-up-device view, or open error screens. Both error screens
 * are InfoViews tagged with the companion constants. The Bluetooth one records an enable-Bluetooth
 * extra in the shared flow resource registry before going back. Contact support leaves the flow
 * through MainNavigator. Every screen shows the same pairing title; the content views' home action
 * goes back, and the error views use a close icon.
 */
package com.meldalio.logbook.features.lilly.tsb

import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding.BondingViewCallback
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import javax.inject.Inject

/**
 * MainNavigator is used only for the contact-support exit.
 */
class LillyTsbConnectionCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator
) : FlowCoordinator() {

    override fun onStart() {
        // The confirmation view is always the first screen of this flow.
        showBondingView()
    }

    private fun showBondingView() {
        // The four handlers are passed positionally, so their order must match the callback's
        // constructor parameters or events would reach the wrong handler.
        presentView(
            LillyTsbConnectionConfirmationView.ID,
            FlowViewMeta.View("LillyTsbConnectionConfirmation"),
            LillyTsbConnectionConfirmationCallback(
                this::goNext,
                this::onError,
                this::onBluetoothDisabled,
                this::showWakeUpDeviceView
            ),
            "",
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(com.meldalio.logbook.common.connectionflow.shared.device.R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_action_back, this@LillyTsbConnectionCoordinator::goBack)
        }
    }

    private fun showWakeUpDeviceView() {
        // The wake-up view gets the shared BondingViewCallback with only next, error and Bluetooth
        // handlers, so it cannot branch to another wake-up screen.
        presentView(
            LillyTsbWakeUpDeviceView.ID,
            FlowViewMeta.View("LillyTsbWakeUpDevice"),
            BondingViewCallback(
                this::goNext,
                this::onError,
                this::onBluetoothDisabled,
            ),
            "",
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(com.meldalio.logbook.common.connectionflow.shared.device.R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_action_back, this@LillyTsbConnectionCoordinator::goBack)
        }
    }

    private fun onBluetoothDisabled() {
        // This is the only screen whose close action calls cancel and ends the whole flow instead
        // of stepping back.
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(ERROR_BLUETOOTH_DISABLED),
            InfoViewCallback(this::onEnableBluetoothServices),
            "error.bluetooth_disabled.pairing",
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(com.meldalio.logbook.common.connectionflow.shared.device.R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_action_close, this@LillyTsbConnectionCoordinator::cancel)
        }
    }

    private fun onEnableBluetoothServices() {
        // The extra is added before goBack, so it is already in the registry when navigation
        // leaves this screen.
        flowResRegistry
            .get(ExtrasFlowRes::class, "extras.resource")
            .add("EXTRA_ENABLE_BLUETOOTH")

        goBack()
    }

    private fun onError() {
        // The general error slides up instead of using NEXT, and its InfoView offers two actions:
        // going back or contacting support.
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(ERROR_GENERAL_ERROR),
            InfoViewCallback(this::goBack, this::onContactSupport),
            CommonFlowResIds.GeneralError.id,
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(com.meldalio.logbook.common.connectionflow.shared.device.R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_action_close, this@LillyTsbConnectionCoordinator::goBack)
        }
    }

    private fun onContactSupport() {
        // Support is reached through the app-wide navigator, not through this coordinator's
        // presentView.
        mainNavigator.goToSupportAndFeedback()
    }

    private companion object {
        /**
         * These names label the error screens through FlowViewMeta.Error.
         */
        private const val ERROR_GENERAL_ERROR = "LillyTsbConnectionConfirmationGenericError"
        private const val ERROR_BLUETOOTH_DISABLED = "LillyTsbConnectionConfirmationBluetoothDisabledError"
    }
}
