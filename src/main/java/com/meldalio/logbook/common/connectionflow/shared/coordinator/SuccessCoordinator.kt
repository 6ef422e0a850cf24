/*
 * Shows a pairing success screen and publishes a SUCCESS connection-flow event right after
 * presenting it. The screen's callback and its close icon both call goNext, so any way out of the
 * screen advances the flow.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R

open class SuccessCoordinator : FlowCoordinator() {

    override fun onStart() {
        showPairingSuccess()
    }

    /**
     * Public in an open class, so it can be called again, and each call presents the view and
     * publishes SUCCESS once more.
     */
    fun showPairingSuccess() {
        val callback = InfoViewCallback(::goNext)
        presentView(
            InfoView.ID,
            FlowViewMeta.View(SUCCESS),
            callback,
            SUCCESS_RES,
            requestedAnimationType,
        ) {
            title = Title.TitleRes(R.string.connect)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE) { goNext() }
        }

        // Published right after presentView returns, without waiting for any user action on the
        // screen.
        flowPublisher.publishEvent(ConnectionFlowEvent.SUCCESS)
    }

    companion object {

        private const val SUCCESS = "Success"
        const val SUCCESS_RES: String = "success.resource"
    }
}
