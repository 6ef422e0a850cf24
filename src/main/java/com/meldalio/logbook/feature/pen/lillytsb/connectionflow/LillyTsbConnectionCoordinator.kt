/*
 * Runs a pen-pairing flow by presenting screens through FlowCoordinator's presentView and sending
 * each screen's callbacks to the next step. On start the bonding confirmation view appears; its
 * callbacks move on with goNext after pairing, to a general error screen on a bonding error, to a
 * Bluetooth-disabled screen, or to a wake-up-device view when the device is not found. The wake-up
 * view shares the same success and error routes and can also open a location-disabled screen. The
 * enable-services actions add a flag to the shared "extras.resource" entry and then step back.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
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
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.logbook.common.strings.R as StringsR

/**
 * MainNavigator is used only to leave the flow for support and feedback.
 */
class LillyTsbConnectionCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator,
) : FlowCoordinator() {

    // region navigation actions

    private fun onBluetoothDisabled() {
        // The single action records the enable-Bluetooth flag and goes back, while the close icon
        // calls cancel rather than goBack.
        presentView(
            viewId = InfoView.ID,
            meta = FlowViewMeta.Error(
                ERROR_BLUETOOTH_DISABLED,
            ),
            callbacks = InfoViewCallback(::onEnableBluetoothServices),
            flowResId = "error.bluetooth_disabled.pairing",
            animationType = AnimationType.NEXT,
        ) {
            title = Title.TitleRes(StringsR.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(
                HomeAction.Icon.CLOSE,
                ::cancel
            )
        }
    }

    private fun onContactSupport() {
        mainNavigator.goToSupportAndFeedback()
    }

    private fun onEnableBluetoothServices() {
        // The ExtrasFlowRes under "extras.resource" is state shared across the flow; the flag is
        // added before goBack, so it is already set when this screen is left.
        flowResRegistry.get<ExtrasFlowRes>(ExtrasFlowRes::class, "extras.resource")
            .add("EXTRA_ENABLE_BLUETOOTH")
        goBack()
    }

    private fun onEnableLocationServices() {
        flowResRegistry.get<ExtrasFlowRes>(ExtrasFlowRes::class, "extras.resource")
            .add("EXTRA_ENABLE_LOCATION")
        goBack()
    }

    private fun onError() {
        // InfoViewCallback receives goBack and then onContactSupport, in that order. Unlike the
        // Bluetooth and location screens, this one slides up and its close icon goes back instead
        // of cancelling.
        presentView(
            viewId = InfoView.ID,
            meta = FlowViewMeta.Error(
                ERROR_GENERAL_ERROR
            ),
            callbacks = InfoViewCallback(
                ::goBack,
                ::onContactSupport,
            ),
            flowResId = CommonFlowResIds.GeneralError.id,
            animationType = AnimationType.SLIDE_UP
        ) {
            title = Title.TitleRes(StringsR.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(
                HomeAction.Icon.CLOSE,
                ::goBack,
            )
        }
    }

    private fun onLocationDisabled() {
        // Mirrors onBluetoothDisabled with the location flag: the action records
        // EXTRA_ENABLE_LOCATION and goes back, and close cancels.
        presentView(
            viewId = InfoView.ID,
            meta = FlowViewMeta.Error(
                ERROR_LOCATION_DISABLED
            ),
            callbacks = InfoViewCallback(::onEnableLocationServices),
            flowResId = "error.location_disabled",
            animationType = AnimationType.NEXT,
        ) {
            title = Title.TitleRes(StringsR.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(
                HomeAction.Icon.CLOSE,
                ::cancel,
            )
        }
    }

    /**
     * Uses requestedAnimationType from the base class, so the first screen enters with whatever
     * animation was requested for the flow. The back icon calls goBack.
     */
    private fun showBondingView() {
        presentView(
            viewId = LillyTsbConnectionConfirmationView.ID,
            meta = FlowViewMeta.View(
                "LillyTsbConnectionConfirmation",
            ),
            callbacks = LillyTsbConnectionConfirmationCallback(
                onPairingFinished = ::goNext,
                onBondingError = ::onError,
                onBluetoothDisabled = ::onBluetoothDisabled,
                onDeviceNotFound = ::showWakeUpDeviceView
            ),
            flowResId = "",
            animationType = requestedAnimationType,
        ) {
            title = Title.TitleRes(StringsR.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(
                HomeAction.Icon.BACK,
                ::goBack
            )
        }
    }

    /**
     * Reached when the bonding view reports the device not found. It has no not-found route of its
     * own but adds the location-disabled one.
     */
    private fun showWakeUpDeviceView() {
        presentView(
            viewId = LillyTsbWakeUpDeviceView.ID,
            meta = FlowViewMeta.View(
                "LillyTsbWakeUpDevice",
            ),
            callbacks = LillyTsbWakeUpDeviceCallback(
                onPairingFinished = ::goNext,
                onBondingError = ::onError,
                onBluetoothDisabled = ::onBluetoothDisabled,
                onLocationDisabled = ::onLocationDisabled
            ),
            flowResId = "",
            animationType = AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(StringsR.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(
                HomeAction.Icon.CLOSE,
                { goBack(AnimationType.SLIDE_DOWN) }
            )
        }
    }

    // endregion

    // region on start

    override fun onStart() {
        // The bonding view is the flow's only entry point.
        showBondingView()
    }

    // endregion

    private companion object {
        /**
         * These names go into FlowViewMeta.Error to tell the three error screens apart.
         */
        private const val ERROR_BLUETOOTH_DISABLED = "LillyTsbConnectionBluetoothDisabledError"
        private const val ERROR_GENERAL_ERROR = "LillyTsbConnectionConfirmationGenericError"
        private const val ERROR_LOCATION_DISABLED = "LillyTsbConnectionLocationDisabledError"
    }
}
