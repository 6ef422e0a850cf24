/*
 * Runs the device overview step of a connection flow: on start it presents the overview view,
 * wiring its three user actions to moving on, a disconnect prompt and the order screen. The view's
 * title and device model both come from the resource registered under DEVICE_OVERVIEW_RES. The
 * entry animation is picked from the current state transition each time the view is presented.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator

import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.api.ConnectionFlowState
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect.DisconnectDevicePromptView
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview.DeviceOverviewCallback
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview.DeviceOverviewView
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.NoOpCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.Title

import javax.inject.Inject

class DeviceOverviewCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator
) : FlowCoordinator() {

    override fun onStart() {
        showDeviceOverview()
    }

    /**
     * Coming from END always gives SLIDE_DOWN, whatever the intention; otherwise BACK or CANCEL
     * gives BACK, and any other intention gives NONE.
     */
    override fun stateTransitionToAnimationType() = when (stateTransition.fromState) {
        ConnectionFlowState.END -> AnimationType.SLIDE_DOWN
        else -> when (stateTransition.intention) {
            FlowStateTransitionIntention.BACK,
            FlowStateTransitionIntention.CANCEL -> AnimationType.BACK

            else -> AnimationType.NONE
        }
    }

    private fun showDeviceOverview() {
        // The callback's argument order fixes which view action triggers which handler.
        val cb = DeviceOverviewCallback(
            ::goNext,
            ::promptDisconnect,
            ::onOrder
        )

        // The animation is computed here, at presentation time, so it reflects the transition in
        // effect when the view is shown.
        presentView(
            DeviceOverviewView.ID,
            FlowViewMeta.View("DeviceOverview"),
            cb,
            DEVICE_OVERVIEW_RES,
            stateTransitionToAnimationType()
        ) { viewOptions ->
            viewOptions.title = Title.TitleText(
                (flowResRegistry.get(DeviceOverviewFlowRes::class, DEVICE_OVERVIEW_RES) as DeviceOverviewFlowRes).title
            )
            viewOptions.homeAction = HomeAction.Action(
                R.drawable.ic_action_back,
                this::goBack
            )
        }
    }

    /**
     * Looks up the same overview resource as the title; the cast throws if the registry holds a
     * different type under that key.
     */
    private fun onOrder() {
        val deviceModel = (flowResRegistry.get(DeviceOverviewFlowRes::class, DEVICE_OVERVIEW_RES) as DeviceOverviewFlowRes).deviceModel
        mainNavigator.goToOrderScreen(deviceModel.id)
    }

    /**
     * The no-op callback means the prompt reports nothing back to this coordinator.
     */
    private fun promptDisconnect() {
        val cb = NoOpCallback()
        presentSlideInView(
            DisconnectDevicePromptView.ID,
            FlowViewMeta.View("DisconnectDevicePrompt"),
            cb,
            DEVICE_DISCONNECT_RES
        )
    }

    /**
     * These keys select resources in flowResRegistry, so the overview and the disconnect prompt
     * each need their own key.
     */
    companion object {
        const val DEVICE_DISCONNECT_RES = "device_overview.resource.disconnect"
        const val DEVICE_OVERVIEW_RES = "device_overview.resource"
    }
}
