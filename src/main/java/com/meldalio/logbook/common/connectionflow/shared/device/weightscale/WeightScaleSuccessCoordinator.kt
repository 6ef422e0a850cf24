/*
 * Drives the screens shown after a weight scale connects successfully. onStart presents the
 * single-use notice and then publishes ConnectionFlowEvent.SUCCESS. Confirming the notice runs a
 * country and unit check that either shows the unit prompt or goes straight to the success view.
 * In the prompt, one action stores LBS before the success view and the other leaves the setting
 * unchanged. The success view's callback and the close icon on every view both call goNext, and
 * every view is presented through onNext.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.weightscale

import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userstore.UserStore

import java.util.Locale

class WeightScaleSuccessCoordinator(
    private val userPreferences: UserPreferences,
    private val userStore: UserStore
) : SuccessCoordinator() {

    override fun onStart() {
        showSingleUseScaleView()
        // Published only after presentView has been called for the notice.
        flowPublisher.publishEvent(ConnectionFlowEvent.SUCCESS)
    }

    private fun showSingleUseScaleView() {
        onNext(
            callback = InfoViewCallback(::checkMeasurementUnit),
            res = WEIGHT_SINGLE_RES,
            meta = FlowViewMeta.View(INFO_WEIGHT_SCALE_SINGLE_USE),
            animationType = requestedAnimationType
        )
    }

    // US users still on kilograms are offered a switch to pounds.
    private fun checkMeasurementUnit() {
        // Country must equal Locale.US.country ("US") and the stored unit must be KG. US with KG
        // shows the prompt, while US with LBS, or any other country with KG, skips to success. A
        // stored value that is not a WeightUnit, null included, makes the cast throw.
        val country = userStore.country
        val measurementUnit =
            userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT) as UserPreferences.WeightUnit

        if (Locale.US.country == country && UserPreferences.WeightUnit.KG == measurementUnit) {
            showMeasurementUnitView()
        } else {
            showSuccessView()
        }
    }

    private fun showMeasurementUnitView() {
        onNext(
            callback = InfoViewCallback(::changeMeasurementUnit, ::showSuccessView),
            res = WEIGHT_MEASUREMENT_UNIT_RES,
            meta = FlowViewMeta.View(INFO_WEIGHT_SCALE_UNIT),
            animationType = AnimationType.NEXT
        )
    }

    private fun changeMeasurementUnit() {
        userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT, UserPreferences.WeightUnit.LBS)
        showSuccessView()
    }

    private fun showSuccessView() {
        onNext(
            callback = InfoViewCallback(::goNext),
            res = "success.resource",
            meta = FlowViewMeta.View(SUCCESS),
            animationType = AnimationType.NEXT
        )
    }

    private fun onNext(callback: FlowCallback, res: String, meta: FlowViewMeta, animationType: AnimationType) {
        presentView(InfoView.ID, meta, callback, res, animationType) {
            title = Title.TitleRes(com.meldalio.logbook.common.strings.R.string.connect)
            // The qualified reference binds goNext to the coordinator rather than to the builder
            // lambda's receiver, so closing any view leaves the flow.
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, this@WeightScaleSuccessCoordinator::goNext)
        }
    }

    companion object {
        private const val SUCCESS = "Success"
        private const val INFO_WEIGHT_SCALE_SINGLE_USE = "AnDWeightScaleSingleUse"
        private const val INFO_WEIGHT_SCALE_UNIT = "AnDWeightScaleMeasurementUnit"
        const val WEIGHT_SINGLE_RES = "weight.single.resource"
        const val WEIGHT_MEASUREMENT_UNIT_RES = "weight.measurement.unit.resource"
    }
}
