/*
 * Shows the success screen at the end of a Bluetooth pairing flow, and sends the user on to the
 * battery-optimization screen once the flow ends. On start it presents an InfoView and then
 * publishes a SUCCESS event. The view's next action and its close icon both call goNext. When the
 * flow later ends, onEnd runs the base cleanup before it navigates.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.logbook.common.connectionflow.shared.R
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import javax.inject.Inject

open class BluetoothDeviceSuccessCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator
) : FlowCoordinator() {

    companion object {
        /**
         * Public key under which the success resource is passed to presentView; the private
         * SUCCESS value is only the view-meta tag.
         */
        const val SUCCESS_RES = "success.resource"

        private const val SUCCESS = "Success"
    }

    override fun onStart() {
        showPairingSuccess()
    }

    override fun onEnd() {
        super.onEnd()
        // Runs after the base onEnd and does not depend on how the flow was ended.
        mainNavigator.goToIgnoreBatteryOptimizationScreen()
    }

    fun showPairingSuccess() {
        presentView(
            InfoView.ID,
            FlowViewMeta.View(SUCCESS),
            InfoViewCallback(::goNext),
            SUCCESS_RES,
            requestedAnimationType
        ) {
            title = Title.TitleRes(R.string.connect)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE) {
                goNext()
            }
        }

        // Published right after presentView returns, so listeners learn of success when the screen
        // is requested, not when the user leaves it.
        flowPublisher.publishEvent(ConnectionFlowEvent.SUCCESS)
    }
}
