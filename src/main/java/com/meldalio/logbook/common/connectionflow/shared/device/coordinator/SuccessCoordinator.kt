/*
 * Shows the success screen at the end of a connection flow and announces that success. onStart
 * calls showPairingSuccess, which presents an InfoView whose callback leads to goNext, and then
 * publishes ConnectionFlowEvent.SUCCESS through flowPublisher.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator

import com.meldalio.logbook.common.connectionflow.shared.R
import com.meldalio.logbook.common.connectionflow.shared.device.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback

import javax.inject.Inject

open class SuccessCoordinator @Inject constructor() : FlowCoordinator() {
    companion object {
        private const val SUCCESS = "Success"
        /**
         * Public, unlike SUCCESS, and passed to presentView next to the view meta that is named
         * with SUCCESS.
         */
        const val SUCCESS_RES = "success.resource"
    }

    override fun onStart() {
        showPairingSuccess()
    }

    private fun showPairingSuccess() {
        val callbacks = InfoViewCallback(
            this::goNext
        )
        presentView(
            InfoView.ID,
            FlowViewMeta.View(SUCCESS),
            callbacks,
            SUCCESS_RES,
            AnimationType.NEXT
        ) {
            title = Title.TitleRes(R.string.connect)
            // The close icon in the toolbar also calls goNext, so closing the screen and
            // continuing from it follow the same path.
            homeAction = HomeAction.Action(
                HomeAction.Icon.CLOSE,
                this@SuccessCoordinator::goNext
            )
        }
        // This is published after presentView returns. When
        // DefaultConnectionFlowTracker.processEvent receives a ConnectionFlowEvent.SUCCESS, it
        // turns it into eventTracker.pairingSuccessful.
        flowPublisher.publishEvent(ConnectionFlowEvent.SUCCESS)
    }
}
