/*
 * Shows the screens that follow a connected blood pressure monitor: a single-use info screen, then
 * a success screen, both presented as InfoView through the inherited presentView. The single-use
 * screen's primary button opens the success screen, and the success screen's primary button calls
 * goNext. The close icon on either screen also calls goNext at once, skipping any screen that
 * remains.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.bpm.connect

import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.R
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import javax.inject.Inject

class BloodPressureSuccessCoordinator @Inject constructor(
    mainNavigator: MainNavigator,
) : BluetoothDeviceSuccessCoordinator(mainNavigator) {

    /**
     * Builds every screen of this flow from the same InfoView frame, so the title and close icon
     * stay identical and only the callback, resource key, view meta and animation differ.
     */
    private fun onNext(
        callback: FlowCallback,
        res: String,
        meta: FlowViewMeta,
        animationType: AnimationType,
    ) {
        presentView(
            InfoView.ID,
            meta,
            callback,
            res,
            animationType,
        ) {
            title = Title.TitleRes(R.string.connect)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE) { goNext() }
        }
    }

    private fun showSingleUseBpmView() {
        onNext(
            callback = InfoViewCallback(
                onPrimaryButtonClicked = ::showSuccessView,
            ),
            res = BPM_SINGLE_RES,
            meta = FlowViewMeta.View(INFO_BLOOD_PRESSURE_SINGLE_USE),
            animationType = requestedAnimationType,
        )
    }

    /**
     * Uses NEXT regardless of requestedAnimationType, which only the first screen takes.
     */
    internal fun showSuccessView() {
        onNext(
            callback = InfoViewCallback(
                onPrimaryButtonClicked = ::goNext,
            ),
            res = "success.resource",
            meta = FlowViewMeta.View(SUCCESS),
            animationType = AnimationType.NEXT,
        )
    }

    /**
     * The SUCCESS event is published right after the first screen is presented, without waiting
     * for any button press.
     */
    override fun onStart() {
        showSingleUseBpmView()
        flowPublisher.publishEvent(ConnectionFlowEvent.SUCCESS)
    }

    companion object {
        const val BPM_SINGLE_RES = "bpm.single.resource"

        private const val INFO_BLOOD_PRESSURE_SINGLE_USE = "AnDBloodPressureSingleUse"
        private const val SUCCESS = "Success"
    }
}
