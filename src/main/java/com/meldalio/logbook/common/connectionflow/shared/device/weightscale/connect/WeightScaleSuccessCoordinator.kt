/*
 * Shows the screens that follow a connected weight scale: a single-use info screen, an optional
 * measurement unit screen, then a success screen, all presented as InfoView through the inherited
 * presentView. The single-use screen's primary button runs checkMeasurementUnit, which reads the
 * user's country and weight unit preference to choose between the unit screen and the success
 * screen. On the unit screen the user either stores pounds or keeps the current unit, and both
 * paths end on the success screen, whose primary button calls goNext.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.weightscale.connect

import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.R
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import java.util.Locale
import javax.inject.Inject

class WeightScaleSuccessCoordinator @Inject constructor(
    private val userPreferences: UserPreferences,
    private val userSettings: UserSettings,
    mainNavigator: MainNavigator,
) : BluetoothDeviceSuccessCoordinator(mainNavigator) {

    /**
     * Gives each screen the same title and a close icon that calls goNext, so closing any screen
     * skips the ones after it.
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

    /**
     * The primary button switches the preference to pounds before showing success, and the
     * secondary button leaves the preference unchanged.
     */
    private fun showMeasurementUnitView() {
        onNext(
            callback = InfoViewCallback(
                onPrimaryButtonClicked = ::changeMeasurementUnit,
                onSecondaryButtonClicked = ::showSuccessView,
            ),
            res = WEIGHT_MEASUREMENT_UNIT_RES,
            meta = FlowViewMeta.View(INFO_WEIGHT_SCALE_UNIT),
            animationType = AnimationType.NEXT,
        )
    }

    /**
     * This is the only screen that takes requestedAnimationType; the later screens use NEXT.
     */
    private fun showSingleUseScaleView() {
        onNext(
            callback = InfoViewCallback(
                onPrimaryButtonClicked = ::checkMeasurementUnit,
            ),
            res = WEIGHT_SINGLE_RES,
            meta = FlowViewMeta.View(INFO_WEIGHT_SCALE_SINGLE_USE),
            animationType = requestedAnimationType,
        )
    }

    /**
     * Writes LBS under THERAPY_WEIGHT_UNIT, overwriting the earlier value, then continues to the
     * success screen.
     */
    internal fun changeMeasurementUnit() {
        userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT, UserPreferences.WeightUnit.LBS)
        showSuccessView()
    }

    /**
     * Both checks must hold. Country "US" with KG shows the unit screen, while "US" with LBS, any
     * other country or a null country goes straight to success.
     */
    internal fun checkMeasurementUnit() {
        val country = userSettings.country
        val therapyWeightUnit = userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_WEIGHT_UNIT)

        // US users still on kilograms are offered a switch to pounds
        if (Locale.US.country == country && therapyWeightUnit == UserPreferences.WeightUnit.KG) {
            showMeasurementUnitView()
        } else {
            showSuccessView()
        }
    }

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
     * Publishes SUCCESS right after the first screen is shown, whichever buttons the user presses
     * later.
     */
    override fun onStart() {
        showSingleUseScaleView()
        flowPublisher.publishEvent(ConnectionFlowEvent.SUCCESS)
    }

    companion object {
        const val WEIGHT_MEASUREMENT_UNIT_RES = "weight.measurement.unit.resource"
        const val WEIGHT_SINGLE_RES = "weight.single.resource"

        private const val INFO_WEIGHT_SCALE_UNIT = "AnDWeightScaleMeasurementUnit"
        private const val INFO_WEIGHT_SCALE_SINGLE_USE = "AnDWeightScaleSingleUse"
        private const val SUCCESS = "Success"
    }
}
