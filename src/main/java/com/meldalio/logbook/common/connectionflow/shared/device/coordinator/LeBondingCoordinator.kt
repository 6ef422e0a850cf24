/*
 * Runs a Bluetooth LE bonding flow: on start it shows the bonding screen, whose callback sends
 * success to goNext, failure to a generic error screen and a disabled radio to a
 * Bluetooth-disabled screen. Both error screens are InfoViews. The Bluetooth-disabled screen
 * records an enable-Bluetooth extra in the shared flow resources and then steps back. The generic
 * screen can step back or open support. Its resource id comes lazily from the BondingViewFlowRes
 * registered under BONDING_RES.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding.BondingViewCallback
import com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding.LeBondingView
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import javax.inject.Inject

class LeBondingCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator,
) : FlowCoordinator() {

    companion object {
        /**
         * Registry key for the bonding view's resources; presentView and the lazy lookup must use
         * the same key.
         */
        const val BONDING_RES = "bonding.resource"
        /**
         * Used only as the FlowViewMeta.Error names of the two error screens.
         */
        private const val ERROR_BLUETOOTH_DISABLED = "LeBondingBluetoothDisabledError"
        private const val ERROR_GENERAL_ERROR = "LeBondingGenericError"
    }

    /**
     * Lazy, so the registry is consulted on the first onError rather than at construction.
     */
    private val errorResourceIdProvider: ErrorResourceIdProvider by lazy {
        flowResRegistry.get(BondingViewFlowRes::class, BONDING_RES).errorResourceIdProvider
    }

    override fun onStart() {
        showBondingView()
    }

    private fun showBondingView() {
        presentView(
            LeBondingView.ID,
            FlowViewMeta.View("LeBonding"),
            BondingViewCallback(::goNext, ::onError, ::onBluetoothDisabled),
            BONDING_RES,
            AnimationType.NEXT,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // The back arrow cancels the whole flow instead of going back one step.
            homeAction = HomeAction.Action(R.drawable.ic_action_back) { cancel() }
        }
    }

    private fun onBluetoothDisabled() {
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(ERROR_BLUETOOTH_DISABLED),
            InfoViewCallback(::onEnableBluetoothServices),
            "error.bluetooth_disabled.pairing",
            AnimationType.NEXT,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Closing cancels the flow; only the info view's action adds the extra and returns.
            homeAction = HomeAction.Action(R.drawable.ic_action_close) { cancel() }
        }
    }

    private fun onEnableBluetoothServices() {
        // The extra is stored in the shared extras resource before goBack, so it is already there
        // when the previous screen returns.
        flowResRegistry.get(ExtrasFlowRes::class, "extras.resource")
            .add("EXTRA_ENABLE_BLUETOOTH")
        goBack()
    }

    private fun onError() {
        // Called before provideResourceId so the provider can update its state before the error
        // layout is chosen.
        errorResourceIdProvider.onError()
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(ERROR_GENERAL_ERROR),
            InfoViewCallback(
                ::goBack,
                ::onContactSupport,
            ),
            errorResourceIdProvider.provideResourceId(),
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Unlike the other screens, closing here returns to the previous screen rather than
            // cancelling.
            homeAction = HomeAction.Action(R.drawable.ic_action_close) { goBack() }
        }
    }

    private fun onContactSupport() {
        mainNavigator.goToSupportAndFeedback()
    }
}
