/*
 * Runs a flow that identifies a pen by NFC scan and then shows, changes and confirms the insulin
 * brand assigned to that device. onStart checks that NFC is on, showing an enable-NFC screen first
 * if it is not, and then opens the connection screen. From there each screen's callbacks pick the
 * next one. A scanned DeviceId leads to the current-brand screen, then to the select screen and
 * then to the confirm screen. The troubleshooting and error screens lead back to scanning. The
 * caller learns the outcome only through args.onSuccess or args.onCancel.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase
import com.meldalio.logbook.common.device.nfc.NfcNavigator
import com.meldalio.logbook.common.device.nfc.goTo
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.pen.api.PenNavigator
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionView
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionViewModel
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexTroubleshootConnectionView
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData

class RalneNexChangeInsulinBrandCoordinator(
    private val ralneNexUiResourceProvider: RalneNexUiResourceProvider,
    private val mainNavigator: MainNavigator,
    private val penNavigator: PenNavigator,
    private val isNfcEnabled: IsNfcEnabledUseCase,
    private val nfcNavigator: NfcNavigator,
    private val nfcScanner: NfcScanner,
) : Coordinator<
        RalneNexChangeInsulinBrandDestinationArgs,
        >() {
    companion object {
        val ID = "RalneNex"
    }

    override fun onStart() {
        super.onStart()
        // Declared as a local function so that both branches below open the same first screen.
        fun initialNavigation() {
            showConnectionView()
        }
        if (isNfcEnabled.invoke()) {
            initialNavigation()
        } else {
            // Start the regular flow once NFC has been enabled
            showEnableNfcView { initialNavigation() }
        }
    }

    /**
     * The enter animation defaults to FORWARD; the enable-NFC callback passes BACKWARD so the
     * screen appears as a return rather than a new step.
     */
    private fun showConnectionView(
        enterAnimation: Animation = Animation.FORWARD,
    ) {
        navigator.goTo(RalneNexConnectionView) { location ->
            location.setEnterAnimation(enterAnimation)
            location.setExitAnimation(Animation.BACKWARD)
            location.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        R.string.scanPen,
                        null,
                        null,
                        false,
                        ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = { args.onCancel() },
                ),
            )
            // This is the first screen of the flow, so both the back press and the toolbar icon
            // cancel the whole flow instead of going to an earlier screen.
            location.onBack { args.onCancel() }

            // The callbacks are positional, and their order must match the Args constructor: scan
            // success with the DeviceId, troubleshooting, generic error, contact support, then NFC
            // turned off. The support slot throws IllegalStateException through error() if it is
            // ever invoked from this screen.
            RalneNexConnectionViewModel.Args(
                RalneNexConnectionViewModel.OperationMode.Identification,
                { showCurrentInsulinBrand(deviceId = it) },
                { showTroubleshootConnectionView() },
                { showGenericConnectionErrorView() },
                { error("It's not possible to contact support from RalneNexConnectionView.") },
                { showEnableNfcView { showConnectionView(Animation.BACKWARD) } },
            )
        }
    }

    private fun showTroubleshootConnectionView(
        enterAnimation: Animation = Animation.FORWARD,
    ) {
        navigator.goTo(RalneNexTroubleshootConnectionView) { location ->
            location.setEnterAnimation(enterAnimation)
            location.setExitAnimation(Animation.BACKWARD)
            location.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        R.string.learnHowToScan,
                        null,
                        null,
                        false,
                        ToolbarData.NavigationIcon.Close(),
                    ),
                    onToolbarNavigationIconClick = { showConnectionView() },
                ),
            )
            // Unlike the connection screen, leaving troubleshooting returns to scanning rather
            // than cancelling the flow.
            location.onBack { showConnectionView() }

            RalneNexConnectionViewModel.Args(
                RalneNexConnectionViewModel.OperationMode.Identification,
                { showCurrentInsulinBrand(deviceId = it) },
                { error("Already on RalneNexTroubleshootConnectionView.") },
                { showGenericConnectionErrorView() },
                { mainNavigator.goToSupportAndFeedback() },
                { showEnableNfcView { showTroubleshootConnectionView(Animation.BACKWARD) } },
            )
        }
    }

    private fun showCurrentInsulinBrand(
        enterAnimation: Animation = Animation.FORWARD,
        deviceId: DeviceId,
    ) {
        // The callbacks passed here cancel the flow, finish it with success, or open brand
        // selection for the same device. Keeping the current brand therefore ends the flow with
        // onSuccess.
        penNavigator.goToCurrentDeviceInsulinBrand(
            navigator,
            enterAnimation,
            deviceId,
            { args.onCancel() },
            { args.onSuccess() },
            { showSelectDeviceInsulinBrand(Animation.FORWARD, deviceId) },
            true,
        )
    }

    fun showSelectDeviceInsulinBrand(
        enterAnimation: Animation,
        deviceId: DeviceId,
    ) {
        penNavigator.goToSelectDeviceInsulinBrand(
            navigator,
            enterAnimation,
            deviceId,
            ralneNexUiResourceProvider.createSelectPenDeviceInsulinBrand(),
            { deviceId, insulinBrand ->
                showConfirmDeviceInsulinBrand(
                    Animation.FORWARD,
                    deviceId,
                    insulinBrand,
                )
            },
            { args.onCancel() },
            true,
        )
    }

    fun showConfirmDeviceInsulinBrand(
        enterAnimation: Animation,
        deviceId: DeviceId,
        insulinBrand: InsulinType,
    ) {
        // Confirming reports success and backing out cancels. Both end the flow without returning
        // to the earlier screens.
        penNavigator.goToConfirmDeviceInsulinBrand(
            navigator,
            enterAnimation,
            deviceId,
            insulinBrand,
            { args.onSuccess() },
            { args.onCancel() },
            true,
        )
    }

    private fun showEnableNfcView(
        onNfcEnabled: () -> Unit,
    ) {
        // The provider's generic device name is passed to the enable-NFC screen. Declining there
        // cancels the entire flow, not just that screen.
        nfcNavigator.goToEnableNfc(
            navigator,
            ralneNexUiResourceProvider.provideGenericDeviceName(),
            onNfcEnabled,
            { args.onCancel() },
            true,
        )
    }

    private fun showGenericConnectionErrorView() {
        // All exits from this error screen, whether Close, back or the retry callback, lead to a
        // fresh connection screen with a FORWARD animation.
        navigator.goTo(InfoViewV2, nfcScanner, true) { location ->
            location.setEnterAnimation(Animation.FORWARD)
            location.setExitAnimation(Animation.BACKWARD)
            location.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        R.string.scanPen,
                        null,
                        null,
                        false,
                        ToolbarData.NavigationIcon.Close(),
                    ),
                    onToolbarNavigationIconClick = { showConnectionView() },
                ),
            )
            location.onBack { showConnectionView() }

            // Of the two InfoViewCallback actions, the first retries scanning and the second opens
            // support and feedback through the main navigator.
            InfoViewV2.Args(
                ralneNexUiResourceProvider.createGenericConnectionErrorFlowRes(),
                InfoViewCallback(
                    { showConnectionView() },
                    { mainNavigator.goToSupportAndFeedback() },
                ),
            )
        }
    }
}
