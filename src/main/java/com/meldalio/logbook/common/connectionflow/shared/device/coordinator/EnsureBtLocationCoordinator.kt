/*
 * A flow step that holds the connection flow until Bluetooth is enabled, location services are on
 * and fine location permission is granted. On start it checks these and either advances at once or
 * shows a screen whose callback events drive the rest. Fulfilled requirements advance the flow,
 * and "learn more" slides up a bullet list that slides back down to the same screen. A denied
 * permission raises a modal that can open app settings, and a general error shows an info screen
 * that cancels the flow or opens support.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator

import android.Manifest
import com.meldalio.bluecandy.android.LocationProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewCallback
import com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning.EnsureBtLocationCallback
import com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning.EnsureBtLocationView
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

import javax.inject.Inject

class EnsureBtLocationCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator,
    private val bluetoothAdapter: BluetoothAdapter,
    private val locationProvider: LocationProvider,
    private val checkPermissionUseCase: CheckPermissionUseCase,
) : FlowCoordinator() {

    /**
     * The requested animation is used only for the first showing; if nothing is missing, no view
     * is presented and the flow moves straight on.
     */
    override fun onStart() {
        if (isRequired()) {
            showEnsureBluetoothAndLocationScreen(
                requestedAnimationType,
            )
        } else {
            goNext()
        }
    }

    // The screen is needed unless Bluetooth, location and the fine location permission are all available.
    private fun isRequired(): Boolean {
        // The && chain short-circuits left to right, so with Bluetooth off neither location nor
        // permission is queried. With Bluetooth on and location off, the inner expression is false
        // and the negation makes the screen required.
        return !(bluetoothAdapter.isEnabled && locationProvider.isLocationEnabled() && checkPermissionUseCase(
            Manifest.permission.ACCESS_FINE_LOCATION,
        ))
    }

    private fun showEnsureBluetoothAndLocationScreen(
        animation: AnimationType
    ) {
        // Each lambda forwards one screen event to a private handler, so those handlers are the
        // only way this coordinator reacts to the screen.
        val callback = EnsureBtLocationCallback(
            onRequirementsFulfilled = { onRequirementsFulfilled() },
            onLearnMore = { onLearnMore() },
            onPermissionDenied = { onPermissionDenied() },
            onGeneralError = { onGeneralError() },
        )
        val view = FlowViewMeta.View("EnsureBluetoothAndLocation")
        presentView(
            EnsureBtLocationView.ID,
            view,
            callback,
            BT_LOCATION_RES,
            animation,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Back here calls goBack rather than cancel.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK) {
                goBack()
            }
        }
    }

    private fun onRequirementsFulfilled() {
        goNext()
    }

    private fun onLearnMore() {
        // Completing the bullet list and pressing its back icon both run onLearnedMore, so both
        // return to the requirements screen.
        val callback = BulletListViewCallback {
            onLearnedMore()
        }
        val view = FlowViewMeta.View(LEARN_MORE_SCANNING)
        presentView(
            BulletListView.ID,
            view,
            callback,
            BT_LOCATION_LEARN_MORE_RES,
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK) {
                onLearnedMore()
            }
        }
    }

    /**
     * SLIDE_DOWN mirrors the SLIDE_UP used to open the learn-more screen. A new callback and view
     * are built on each call.
     */
    internal fun onLearnedMore() {
        showEnsureBluetoothAndLocationScreen(AnimationType.SLIDE_DOWN)
    }

    private fun onPermissionDenied() {
        // The positive action runs no code; only the negative action navigates, via the main
        // navigator's app settings route.
        presentModalView(
            viewId = "option",
            meta = FlowViewMeta.Error(PERMISSION_DENIED),
            callbacks = PositiveNegativeCallback(
                onPositiveAction = { /* nothing */ },
                onNegativeAction = { onOpenAppSettings() },
            ),
            flowResId = PERMISSION_DENIED_RES,
        )
    }

    private fun onOpenAppSettings() {
        mainNavigator.goToAppSettings()
    }

    private fun onGeneralError() {
        // Both the primary button and the CLOSE icon call cancel, so this error screen offers no
        // route back to the requirements screen.
        val callback = InfoViewCallback(
            onPrimaryButtonClicked = { cancel() },
            onSecondaryButtonClicked = { onContactSupport() },
        )
        presentView(
            InfoView.Companion.ID,
            FlowViewMeta.Error(ENSURE_BT_LOCATION_ERROR),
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

    /**
     * The resource keys are public, while the view meta names stay private to this coordinator.
     */
    companion object {
        const val BT_LOCATION_RES = "btlocation.resource"
        const val BT_LOCATION_LEARN_MORE_RES = "btlocation.learn_more"
        const val PERMISSION_DENIED_RES = "btlocation.permission_denied"
        private const val PERMISSION_DENIED = "LocationPermissionDeniedError"
        private const val ENSURE_BT_LOCATION_ERROR = "EnsureBluetoothAndLocationGenericError"
        private const val LEARN_MORE_SCANNING = "ScanningLearnMore"
    }
}
