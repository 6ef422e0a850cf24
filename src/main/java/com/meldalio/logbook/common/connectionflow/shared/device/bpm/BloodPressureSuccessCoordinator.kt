/*
 * Runs the successful end of the blood pressure monitor connection flow as two screens: a
 * single-user notice, then the success screen. Both screens are presented through the inherited
 * presentView. onStart presents the first screen and publishes ConnectionFlowEvent.SUCCESS
 * straight away, so listeners hear of success before the user confirms either screen.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.bpm

import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R

class BloodPressureSuccessCoordinator : SuccessCoordinator() {

    /**
     * This is the shared presenter for both screens. It sets the connect title and a CLOSE home
     * action bound to goNext, so closing either screen skips any remaining step.
     */
    private fun onNext(
        callback: FlowCallback,
        res: String,
        meta: FlowViewMeta,
        animationType: AnimationType,
    ) {
        presentView(InfoView.ID, meta, callback, res, animationType) {
            title = Title.TitleRes(R.string.connect)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, this@BloodPressureSuccessCoordinator::goNext)
        }
    }

    // The single-user notice is shown first and leads on to the success screen.
    private fun showSingleUseBpmView() {
        // The entry screen takes the inherited requestedAnimationType, while the success screen
        // that follows always uses NEXT.
        onNext(
            InfoViewCallback(::showSuccessView),
            BPM_SINGLE_RES,
            FlowViewMeta.View(INFO_BLOOD_PRESSURE_SINGLE_USE),
            requestedAnimationType,
        )
    }

    private fun showSuccessView() {
        onNext(
            InfoViewCallback(::goNext),
            "success.resource",
            FlowViewMeta.View(SUCCESS),
            AnimationType.NEXT,
        )
    }

    override fun onStart() {
        showSingleUseBpmView()
        // The event is published once per onStart, right after the first view is requested,
        // whichever button the user later presses.
        flowPublisher.publishEvent(ConnectionFlowEvent.SUCCESS)
    }

    companion object {
        const val BPM_SINGLE_RES = "bpm.single.resource"
        private const val INFO_BLOOD_PRESSURE_SINGLE_USE = "AnDBloodPressureSingleUse"
        private const val SUCCESS = "Success"
    }
}
