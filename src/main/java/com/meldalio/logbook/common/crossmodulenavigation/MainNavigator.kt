/*
 * Declares app-wide navigation actions that callers use to reach screens such as home, device
 * overview, settings, pen messages, support and therapy settings. How each screen opens is left to
 * the implementation.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import android.app.PendingIntent

import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.pen.api.PenMessageType


interface MainNavigator {

    fun goToHome()

    fun goToDeviceOverviewScreen(deviceDeeplink: ConnectedDevicesDeepLink.Specific.Device)

    fun goToIgnoreBatteryOptimizationScreen(
        checkExtendedConditions: Boolean = false,
        arrowBackIcon: Boolean = false,
        showTitle: Boolean = true,
    )

    fun goToAppSettings()

    fun goToPlayStoreForAppUpdate()

    fun goToPenUi(
        messageType: PenMessageType,
        deviceModel: DeviceModel? = null,
    )

    /**
     * This overload takes a device id instead of a model. Both overloads default their second
     * argument, so a call must pass or name that argument to pick one.
     */
    fun goToPenUi(
        messageType: PenMessageType,
        affectedPenDevice: DeviceId? = null,
    )

    fun goToOrderScreen(deviceId: String)

    @Throws(PendingIntent.CanceledException::class)
    fun goToBluetoothSystemSettings()

    fun goToSupportAsk()

    fun goToSupportAndFeedback()

    fun goToTherapySettingsAndShowTargetRangePicker()

    fun goToRalneNexTest()

    /**
     * Opens the airshot onboarding for the pen model that asks for it.
     */
    fun goToAirshotOnboarding(deviceModel: DeviceModel)
}
