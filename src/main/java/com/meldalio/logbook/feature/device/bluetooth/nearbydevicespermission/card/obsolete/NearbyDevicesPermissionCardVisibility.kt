/*
 * Decides whether the nearby-devices permission card is shown from the OS version, the Bluetooth
 * permission state, the last dismissal time and the device store. The checks in isVisible
 * short-circuit in order, so the suspend device-store query runs only after the cheaper checks
 * pass.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.obsolete

import android.content.SharedPreferences
import android.os.Build
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant

class NearbyDevicesPermissionCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
    private val checkPermissionUseCase: CheckPermissionUseCase,
) : CardVisibility<NearbyDevicesPermissionCard>(coreSharePreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        return isAtLeastAndroid12()
            && !allNeededPermissionsGranted()
            && wasNotDismissedWithinTheLast24Hours()
            && isDeviceConnected() // some devices are connected via bluetooth
    }

    /**
     * True only when the last dismissal is strictly more than 24 hours ago. Dismissed at 10:00 and
     * checked at 09:00 the next day, it is false; at 10:01 it is true; at exactly 10:00, isBefore
     * is false.
     */
    private fun wasNotDismissedWithinTheLast24Hours(): Boolean =
        Instant.ofEpochMilli(getCardLastDismissedDate("request_nearby_devices_permission"))
            .isBefore(CurrentTime.nowInstant.minus(TWENTY_FOUR_HOURS))

    fun isAtLeastAndroid12(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * True when the store holds at least one device implementing BluetoothTrait; an empty store
     * gives false.
     */
    private suspend fun isDeviceConnected(): Boolean =
        deviceStore.devices()
            .filterIsInstance<BluetoothTrait>()
            .isNotEmpty()

    /**
     * Checks the API 31+ permission set, matching the VERSION_CODES.S (API 31) gate in
     * isAtLeastAndroid12.
     */
    private fun allNeededPermissionsGranted(): Boolean {
        return checkPermissionUseCase(RequiredBluetoothPermissions.API31_AND_GREATER)
    }

    private companion object {
        val TWENTY_FOUR_HOURS: Duration = Duration.ofHours(24L)
    }
}
