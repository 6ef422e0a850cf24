/*
 * Runs the rdcp connect flow. On start it shows the connect screen and maps each callback outcome
 * to a navigation step. Cancel and success both advance with goNext. A connect failure or a
 * disconnect failure replaces the screen with a general error view, and closing that view cancels
 * the whole flow.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.connect

import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.rochediabetescareplatform.connect.ui.RdcpConnectCallback
import com.meldalio.logbook.features.rochediabetescareplatform.connect.ui.RdcpConnectView
import javax.inject.Inject

/**
 * Injected with no dependencies; presentView, goNext, goBack and cancel all come from
 * FlowCoordinator.
 */
class RdcpConnectCoordinator @Inject() constructor() : FlowCoordinator() {

    override fun onStart() {
        // The connect view's ID serves both as the view key and as its meta. The animation is
        // whatever the flow was asked to start with, not a fixed type.
        presentView(
            RdcpConnectView.ID,
            FlowViewMeta.View(RdcpConnectView.ID),
            RdcpConnectCallback(
                onCancelTapped = { goNext() },
                onSuccess = { goNext() },
                onError = { showError("RdcpConnectError") },
                onDisconnectError = { showError("RdcpDisconnectError") },
            ),
            "",
            requestedAnimationType,
            configure = {
                title = Title.TitleRes(R.string.rdcp_service_connecting_screen_title)
                homeAction =
                    HomeAction.Action(com.meldalio.logbook.common.resources.drawable.R.drawable.ic_action_back) {
                        // The back arrow steps back in the flow instead of advancing it as cancel
                        // and success do.
                        goBack()
                    }
            }
        )
    }

    /**
     * errorName only labels the error meta, so the two failure kinds can be told apart there while
     * the user sees the same general error summary.
     */
    private fun showError(errorName: String) {
        presentView(
            InfoView.ID,
            FlowViewMeta.Error(errorName),
            InfoViewCallback(
                onClosed = { cancel() },
            ),
            summaryRes = CommonFlowResIds.GeneralError.id,
            animationType = AnimationType.SLIDE_UP,
            configure = {
                title = Title.TitleRes(R.string.rdcp_service_title)
                homeAction = HomeAction.Action(com.meldalio.logbook.common.resources.drawable.R.drawable.ic_action_close) {
                    // The close icon and the view's onClosed callback both cancel, so either exit
                    // from the error screen ends the flow.
                    cancel()
                }
            }
        )
    }

}
