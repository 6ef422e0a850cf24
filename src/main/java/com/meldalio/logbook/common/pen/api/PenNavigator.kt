package com.meldalio.logbook.common.pen.api

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.SelectPenDeviceInsulinBrandFlowRes

/**
 * Each screen reports back and cancel through separate callbacks, so the caller decides where the
 * flow goes next.
 */
interface PenNavigator {

    /**
     * onBack may receive null, while onDone always receives a result.
     */
    fun goToAirshotSettings(
        navigator: Navigator,
        onBack: (FutureLocation?) -> Unit,
        onDone: (FutureLocation) -> Unit,
        modal: Boolean = false,
    )

    /**
     * Unlike goToAirshotSettings, onNextAfterLastScreen may also receive null here; intro, skip and done stay off
     * unless set.
     */
    fun goToAirshotOnboarding(
        navigator: Navigator,
        onNextAfterLastScreen: (FutureLocation?) -> Unit,
        onBackFromFirstScreen: (FutureLocation?) -> Unit,
        deviceModel: DeviceModel,
        screenMode: AirshotSettingScreenMode,
        performOnViewId: ((String) -> Unit)?,
        showIntro: Boolean = false,
        showSkip: Boolean = false,
        showDone: Boolean = false,
    )

    fun goToCurrentDeviceInsulinBrand(
        navigator: Navigator,
        animation: Animation,
        devicePairingId: DeviceId,
        onBack: () -> Unit,  // go back to the select-screen
        onNext: () -> Unit,  // go to the select-screen
        onCancel: () -> Unit,  // cancel the insulin-selection
        flowFromOtherFeature: Boolean = false,
    )

    fun goToConfirmDeviceInsulinBrand(
        navigator: Navigator,
        animation: Animation,
        deviceStoreId: DeviceId,
        selectedInsulinBrand: InsulinType,
        onInsulinBrandConfirmed: () -> Unit,
        onCancel: () -> Unit,
        clearBackstack: Boolean = false,
    )

    /**
     * onInsulinBrandSelected passes on the pen's store id and the chosen brand.
     */
    fun goToSelectDeviceInsulinBrand(
        navigator: Navigator,
        animation: Animation,
        deviceStoreId: DeviceId,
        resources: SelectPenDeviceInsulinBrandFlowRes?,
        onInsulinBrandSelected: (DeviceId, InsulinType) -> Unit, // go to the confirm-screen
        onCancel: () -> Unit, // cancel the insulin-selection
        skipAllowed: Boolean = false,
    )
}
