/*
 * Decides whether a connection flow can pass its Bluetooth and location step, and guides the user
 * through that step when it cannot. onStart checks three conditions and either calls goNext at
 * once or presents the requirements screen. That screen's callback object routes each outcome to a
 * public handler here. From it the user can open a learn-more list that returns to it, see a modal
 * offering app settings after a permission denial, or reach an error screen offering cancel or
 * support. Every screen is shown through the inherited presentView or presentModalView.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.bluecandy.android.LocationProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewCallback
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationCallback
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationView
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

/**
 * The adapter, location provider and permission check are read only in isRequired, and the
 * navigator is used only to leave for app settings or support.
 */
class EnsureBtLocationCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator,
    private val bluetoothAdapter: BluetoothAdapter,
    private val locationProvider: LocationProvider,
    private val checkPermissionUseCase: CheckPermissionUseCase,
) : FlowCoordinator() {

    override fun onStart() {
        // The requirements screen opens with the flow's requestedAnimationType only on this first
        // showing; later showings pass their own animation.
        if (isRequired()) {
            showEnsureBluetoothAndLocationScreen(requestedAnimationType)
        } else {
            goNext()
        }
    }

    /**
     * True when any one requirement is unmet. For example, Bluetooth on and location enabled but
     * fine location permission not granted still gives true, because the third term is negated.
     */
    private fun isRequired() = !bluetoothAdapter.isEnabled ||
            !locationProvider.isLocationEnabled() ||
            !checkPermissionUseCase(android.Manifest.permission.ACCESS_FINE_LOCATION)

    private fun showEnsureBluetoothAndLocationScreen(animation: AnimationType) {
        // Binds the four screen outcomes to this coordinator's handlers by function reference, so
        // a fresh callback is built on each showing, including each return from the learn-more
        // list.
        val callback = EnsureBtLocationCallback(
            onRequirementsFulfilled = ::onRequirementsFulfilled,
            onLearnMore = ::onLearnMore,
            onPermissionDenied = ::onPermissionDenied,
            onGeneralError = ::onGeneralError,
        )

        presentView(
            viewId = EnsureBtLocationView.ID,
            meta = FlowViewMeta.View("EnsureBluetoothAndLocation"),
            callbacks = callback,
            flowResId = BT_LOCATION_RES,
            animationType = animation
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            // Back here calls goBack, unlike the error screen, whose close icon calls cancel.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK) { goBack() }
        }
    }

    fun onRequirementsFulfilled() = goNext()

    fun onLearnMore() {
        val callback = BulletListViewCallback(
            onLeave = ::onLearnedMore
        )

        // Slides up over the requirements screen; both leaving the list and its back icon route to
        // onLearnedMore.
        presentView(
            viewId = BulletListView.ID,
            meta = FlowViewMeta.View(LEARN_MORE_SCANNING),
            callbacks = callback,
            flowResId = BT_LOCATION_LEARN_MORE_RES,
            animationType = AnimationType.SLIDE_UP
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK) { onLearnedMore() }
        }
    }

    /**
     * Re-presents the requirements screen with SLIDE_DOWN, the reverse of the SLIDE_UP used to
     * open the list.
     */
    fun onLearnedMore() = showEnsureBluetoothAndLocationScreen(AnimationType.SLIDE_DOWN)

    fun onPermissionDenied() {
        // The positive action opens the app settings through the navigator, while the negative
        // action is an empty lambda, so nothing in this coordinator runs for it.
        presentModalView(
            viewId = "option",
            meta = FlowViewMeta.Error(PERMISSION_DENIED),
            callbacks = PositiveNegativeCallback(
                onPositiveAction = ::onOpenAppSettings,
                onNegativeAction = { },
            ),
            flowResId = PERMISSION_DENIED_RES
        )
    }

    fun onOpenAppSettings() = mainNavigator.goToAppSettings()

    fun onGeneralError() {
        val callback = InfoViewCallback(
            onPrimaryButtonClicked = ::cancel,
            onSecondaryButtonClicked = ::onContactSupport,
        )

        // Both the primary button and the close icon call cancel; only the secondary button leads
        // to support.
        presentView(
            viewId = InfoView.ID,
            meta = FlowViewMeta.Error(ENSURE_BT_LOCATION_ERROR),
            callbacks = callback,
            flowResId = CommonFlowResIds.GeneralError.id,
            animationType = AnimationType.NEXT
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE) { cancel() }
        }
    }

    fun onContactSupport() = mainNavigator.goToSupportAndFeedback()

    /**
     * The three public ids name the flow resources for the requirements screen, the learn-more
     * list and the denial modal; the private ones label screen metadata.
     */
    companion object {
        const val BT_LOCATION_RES = "btlocation.resource"
        const val BT_LOCATION_LEARN_MORE_RES = "btlocation.learn_more"
        const val PERMISSION_DENIED_RES = "btlocation.permission_denied"
        private const val LEARN_MORE_SCANNING = "ScanningLearnMore"
        private const val ENSURE_BT_LOCATION_ERROR = "EnsureBluetoothAndLocationGenericError"
        private const val PERMISSION_DENIED = "LocationPermissionDeniedError"
    }
}
