/*
 * Gates a connection flow on Bluetooth being ready: if the adapter is off or the required
 * Bluetooth permissions are not granted, it shows a setup screen; otherwise it initialises device
 * sync and moves on at once. The setup screen's success callback leads to that same fulfilment
 * step. Its learn-more, permission-denied and error branches open further views that return to
 * setup, offer app settings or support, or cancel the flow.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewCallback
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupView
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.ScanSetupCallback
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.PositiveNegativeCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature

class ScanSetupCoordinator(
    private val mainNavigator: MainNavigator,
    private val bluetoothAdapter: BluetoothAdapter,
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val requiredBluetoothPermissions: RequiredBluetoothPermissions,
    private val deviceSyncFeature: DeviceSyncFeature,
) : FlowCoordinator() {

    override fun onStart() {
        // The requirement is checked once at start; when Bluetooth is on and permitted, no view is
        // presented and the flow advances directly.
        if (isRequired()) {
            showScanSetupScreen(requestedAnimationType)
        } else {
            onRequirementsFulfilled()
        }
    }

    // region scanSetup

    private fun onRequirementsFulfilled() {
        // init runs before goNext on both paths: straight from onStart and from the setup screen's
        // success callback.
        deviceSyncFeature.init()
        goNext()
    }

    /**
     * The animation is a parameter so the first showing uses the requested animation, while
     * returning from learn-more uses SLIDE_DOWN to mirror its SLIDE_UP.
     */
    private fun showScanSetupScreen(animation: AnimationType) {
        val callback = ScanSetupCallback(
            ::onRequirementsFulfilled,
            ::onLearnMore,
            ::onPermissionDenied,
            ::onGeneralError,
        )
        presentView(
            DefaultScanSetupView.ID,
            FlowViewMeta.View("EnsureBluetooth"),
            callback,
            SCAN_SETUP_RES,
            animation,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Back here leaves the flow through goBack, unlike the learn-more screen, whose back
            // button returns to setup.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK) { goBack() }
        }
    }

    // endregion

    // region learnMore

    private fun onLearnMore() {
        val callback = BulletListViewCallback(::onLearnedMore)
        presentView(
            BulletListView.ID,
            FlowViewMeta.View(LEARN_MORE_SCANNING),
            callback,
            SCAN_SETUP_LEARN_MORE_RES,
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // The back arrow and the list's own callback both lead to onLearnedMore, so either way
            // the user lands on the setup screen again.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK) { onLearnedMore() }
        }
    }

    private fun onLearnedMore() {
        showScanSetupScreen(AnimationType.SLIDE_DOWN)
    }

    // endregion

    // region error

    private fun onPermissionDenied() {
        // The positive action is an empty lambda; only the negative action leads anywhere, to the
        // app settings.
        val callback = PositiveNegativeCallback(
            {},
            ::onOpenAppSettings,
        )
        presentModalView(
            "option",
            FlowViewMeta.Error(PERMISSION_DENIED),
            callback,
            PERMISSION_DENIED_RES,
        )
    }

    private fun onOpenAppSettings() {
        mainNavigator.goToAppSettings()
    }

    private fun onGeneralError() {
        // The first action and the close icon both cancel the whole flow; the second action opens
        // support and feedback instead.
        val callback = InfoViewCallback(::cancel, ::onContactSupport)
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(SCAN_SETUP_ERROR),
            callback,
            CommonFlowResIds.GeneralError.id,
            AnimationType.NEXT,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE) { cancel() }
        }
    }

    private fun onContactSupport() {
        mainNavigator.goToSupportAndFeedback()
    }

    // endregion

    private fun isRequired(): Boolean {
        // A disabled adapter alone requires setup; permissions are only checked once the adapter
        // is on.
        if (!bluetoothAdapter.isEnabled) return true

        // Setup is required when the permission check returns false for the required Bluetooth
        // permissions.
        return !checkPermissionUseCase.invoke(requiredBluetoothPermissions())
    }

    companion object {
        /**
         * The resource keys are public, while the view-meta names below are private to this
         * coordinator.
         */
        const val SCAN_SETUP_RES: String = "scansetup.resource"
        const val SCAN_SETUP_LEARN_MORE_RES: String = "scansetup.learn_more"
        const val PERMISSION_DENIED_RES = "scansetup.permission_denied"

        private const val LEARN_MORE_SCANNING = "ScanningLearnMore"
        private const val PERMISSION_DENIED = "PermissionDeniedError"
        private const val SCAN_SETUP_ERROR = "ScanSetupGenericError"
    }
}
