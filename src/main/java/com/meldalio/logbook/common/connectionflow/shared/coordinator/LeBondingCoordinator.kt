/*
 * Runs the Bluetooth LE bonding step as a chain of screens. onStart presents the bonding view, and
 * its callback sends the outcome to goNext, onError or onBluetoothDisabled. The error path reports
 * to the error resource provider, then shows an info screen whose resources come from that
 * provider, with the choice to go back or open support. The disabled-Bluetooth path shows an info
 * screen whose one action records an enable-Bluetooth extra in the shared registry and steps back.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewCallback
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingView
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R

class LeBondingCoordinator constructor(
    private val mainNavigator: MainNavigator,
) : FlowCoordinator() {

    /**
     * Resolved on first use, which is the first onError call, so a BondingViewFlowRes must be
     * registered under BONDING_RES by then.
     */
    private val errorResourceIdProvider: ErrorResourceIdProvider by lazy {
        return@lazy flowResRegistry.get<BondingViewFlowRes>(BondingViewFlowRes::class, BONDING_RES)
            .errorResourceIdProvider
    }

    private fun showBondingView() {
        // The arguments are positional, so reordering them changes which handler each bonding
        // outcome reaches.
        val bondingViewCallback = BondingViewCallback(
            ::goNext,
            ::onError,
            ::onBluetoothDisabled,
        )
        this.presentView(
            viewId = LeBondingView.ID,
            meta = FlowViewMeta.View(name = "LeBonding"),
            callbacks = bondingViewCallback,
            flowResId = BONDING_RES,
            animationType = requestedAnimationType
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Back here cancels the whole flow rather than stepping back a screen.
            homeAction = HomeAction.Action(
                icon = HomeAction.Icon.BACK,
                action = ::cancel
            )
        }
    }

    internal fun onError() {
        // Keep this before provideResourceId below, so the provider learns of the error before it
        // is asked which resource to show.
        errorResourceIdProvider.onError()
        val infoViewCallback = InfoViewCallback(
            ::goBack,
            ::onContactSupport
        )
        this.presentView(
            viewId = InfoView.ID,
            meta = FlowViewMeta.Error(name = ERROR_GENERAL_ERROR),
            callbacks = infoViewCallback,
            flowResId = errorResourceIdProvider.provideResourceId(),
            animationType = AnimationType.SLIDE_UP
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Closing this error screen only goes back, while closing the disabled-Bluetooth
            // screen cancels the flow.
            homeAction = HomeAction.Action(
                icon = HomeAction.Icon.CLOSE,
                action = ::goBack
            )
        }
    }

    internal fun onBluetoothDisabled() {
        // Only one action is given, so this screen offers just the enable-Bluetooth choice.
        val infoViewCallback = InfoViewCallback(
            ::onEnableBluetoothServices
        )
        this.presentView(
            viewId = InfoView.ID,
            meta = FlowViewMeta.Error(name = ERROR_BLUETOOTH_DISABLED),
            callbacks = infoViewCallback,
            flowResId = "error.bluetooth_disabled.pairing",
            animationType = AnimationType.NEXT
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(
                icon = HomeAction.Icon.CLOSE,
                action = ::cancel
            )
        }
    }

    internal fun onEnableBluetoothServices() {
        // The request is stored in the shared extras resource before goBack, so the screen
        // returned to can read it from the registry.
        flowResRegistry.get<ExtrasFlowRes>(ExtrasFlowRes::class, "extras.resource").add("EXTRA_ENABLE_BLUETOOTH")
        goBack()
    }

    internal fun onContactSupport() {
        mainNavigator.goToSupportAndFeedback()
    }

    override fun onStart() {
        showBondingView()
    }

    companion object {
        /**
         * These keys are public, so other code can register or look up bonding resources; only
         * BONDING_RES is read in this class.
         */
        const val BONDING_RES = "bonding.resource"
        const val BONDING_AUTH_RES = "bonding.auth.resource"
        const val BONDING_VARIANT_RES = "bonding.variant.resource"

        private const val ERROR_GENERAL_ERROR = "LeBondingGenericError"
        private const val ERROR_BLUETOOTH_DISABLED = "LeBondingBluetoothDisabledError"
    }
}
