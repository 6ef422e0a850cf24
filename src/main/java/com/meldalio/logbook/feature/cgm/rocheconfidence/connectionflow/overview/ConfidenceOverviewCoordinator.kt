/*
 * Presents the Confidence device overview and checks the blood-glucose unit before pairing goes
 * on. showDeviceOverview shows the overview view, and its connect action asks
 * CheckBgUnitForCgmPairingUseCase for a decision. When the decision is Allowed, the caller's
 * onNext runs. When it is Blocked, an info view whose text matches the required unit is shown
 * instead. That view can open the BG unit settings by deep link and cancel the flow, or re-present
 * the overview with the same onNext, so the unit is checked again on the next connect.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import android.content.Context
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.usecases.BgUnitPairingDecision
import com.meldalio.logbook.feature.cgm.rocheconfidence.usecases.CheckBgUnitForCgmPairingUseCase
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider

class ConfidenceOverviewCoordinator(
    private val context: Context,
    mainNavigator: MainNavigator,
    notificationsDisabledAlertNavigator: NotificationsDisabledAlertNavigator,
    resourceProvider: ResourceProvider,
    successfulConnectionStore: SuccessfulConnectionStore,
    private val checkBgUnitForCgmPairing: CheckBgUnitForCgmPairingUseCase,
) : DeviceOverviewCoordinator(mainNavigator, notificationsDisabledAlertNavigator, resourceProvider, successfulConnectionStore) {

    /**
     * Builds a new one-element list on each read, holding only the Confidence model.
     */
    override val deviceModels: List<DeviceModel> get() = listOf(RocheConfidenceDeviceModel)

    override fun showDeviceOverview(onNext: () -> Unit) {
        // Only the first showing takes its animation from the state transition. Returning from the
        // error always uses SLIDE_DOWN.
        presentDeviceOverview(onConnect = onNext, animationType = stateTransitionToAnimationType())
    }

    private fun onConnectClicked(onConnect: () -> Unit) {
        // The when covers both decisions. onConnect is handed on to the error view so that
        // returning to the overview keeps the same continuation.
        when (val decision = checkBgUnitForCgmPairing()) {
            BgUnitPairingDecision.Allowed -> onConnect()
            is BgUnitPairingDecision.Blocked -> showBgUnitBlockedError(decision.requiredUnit, onNext = onConnect)
        }
    }

    private fun presentDeviceOverview(onConnect: () -> Unit, animationType: AnimationType) {
        // Wraps onConnect so the unit check runs on every tap, including taps after coming back
        // from the error view.
        val callback = ConfidenceOverviewCallback(
            onConnect = { onConnectClicked(onConnect) },
        )

        val flowViewMeta = FlowViewMeta.View("ConfidenceOverview")

        presentView(
            ConfidenceOverviewView.ID,
            flowViewMeta,
            callback,
            CONFIDENCE_OVERVIEW_RES,
            animationType,
        ) {
            // The title comes from the resource registered under CONFIDENCE_OVERVIEW_RES, the same
            // key passed to presentView above, so the two must match.
            title = Title.TitleText(
                flowResRegistry.get<ConfidenceOverviewFlowRes>(ConfidenceOverviewFlowRes::class, CONFIDENCE_OVERVIEW_RES).title,
            )
            // The back arrow calls the base coordinator's goBack rather than any overview
            // callback.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, this@ConfidenceOverviewCoordinator::goBack)
        }
    }

    /**
     * Sets the title and back arrow of the blocked-unit error. onBack is the same lambda as the
     * info view's return action.
     */
    private fun onConfidenceBgUnitBlockedViewOptions(onBack: () -> Unit, viewOptions: ViewOptions) {
        viewOptions.title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
        viewOptions.homeAction = HomeAction.Action(HomeAction.Icon.BACK, onBack)
    }

    private fun showBgUnitBlockedError(unit: GlucoseConcentrationUnit, onNext: () -> Unit) {
        // Picks the text for the unit the CGM needs. For example, MMOL_L selects
        // "error.bg_unit_blocked_mmoll". The when covers both units.
        val errorRes = when (unit) {
            GlucoseConcentrationUnit.MMOL_L -> BG_UNIT_BLOCKED_MMOLL_ERROR_RES
            GlucoseConcentrationUnit.MG_DL -> BG_UNIT_BLOCKED_MGDL_ERROR_RES
        }
        // Returns to the device overview, sliding it back in.
        val backToOverview = { presentDeviceOverview(onNext, AnimationType.SLIDE_DOWN) }
        // The error slides up over the overview, and its return action slides the overview back
        // down.
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(ERROR_BG_UNIT_BLOCKED),
            InfoViewCallback({ openBgUnitSettingsAndCancel() }, backToOverview),
            errorRes,
            AnimationType.SLIDE_UP,
        ) {
            onConfidenceBgUnitBlockedViewOptions(backToOverview, this)
        }
    }

    /**
     * Starts the BG unit settings screen first, then cancels this flow.
     */
    private fun openBgUnitSettingsAndCancel() {
        context.start(SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.BgUnit))
        cancel()
    }

    companion object {
        /**
         * Used both as the view's resource key and for the title lookup in the flow resource
         * registry.
         */
        const val CONFIDENCE_OVERVIEW_RES =
            "confidence_overview.resource"

        /**
         * Name of this error in the view's FlowViewMeta.
         */
        const val ERROR_BG_UNIT_BLOCKED =
            "ConfidenceBgUnitBlockedError"

        /**
         * Resource keys chosen in showBgUnitBlockedError by the required unit.
         */
        const val BG_UNIT_BLOCKED_MGDL_ERROR_RES =
            "error.bg_unit_blocked_mgdl"
        const val BG_UNIT_BLOCKED_MMOLL_ERROR_RES =
            "error.bg_unit_blocked_mmoll"
    }
}
