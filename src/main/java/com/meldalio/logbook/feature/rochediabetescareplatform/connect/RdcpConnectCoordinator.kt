/*
 * Runs a flow that opens the RDCP connect screen and switches to a general error screen if it
 * fails. onStart wires both success handlers to goNext and both failure handlers to showError. On
 * the error screen, the InfoView callback and the close icon both cancel the flow.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect

import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R.string as CommonStrings
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectCallback
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView

class RdcpConnectCoordinator : FlowCoordinator() {

    /**
     * Both exits from the error screen call cancel, so the user leaves the flow instead of going
     * back to the connect screen.
     */
    private fun showError(name: String) {
        val callback = InfoViewCallback(this::cancel)
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(name),
            callback,
            CommonFlowResIds.GeneralError.id,
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(CommonStrings.rdcp_service_title)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, this@RdcpConnectCoordinator::cancel)
        }
    }

    override fun onStart() {
        // The order of arguments matters: the first two slots share goNext, and the last two pass
        // separate names to FlowViewMeta.Error.
        val connectCallback = RdcpConnectCallback(
            this::goNext,
            this::goNext,
            { showError("RdcpConnectError") },
            { showError("RdcpDisconnectError") },
        )

        // Uses requestedAnimationType here, while the error screen always uses SLIDE_UP.
        presentView(
            RdcpConnectView.ID,
            FlowViewMeta.View(RdcpConnectView.ID),
            connectCallback,
            "",
            requestedAnimationType,
        ) {
            title = Title.TitleRes(CommonStrings.rdcp_service_connecting_screen_title)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, this@RdcpConnectCoordinator::goBack)
        }
    }
}
