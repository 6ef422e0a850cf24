/*
 * Decides whether the nearby-devices permission card is shown. It is shown only on Android 12 or
 * later, and only while all three of these hold: the required Bluetooth permissions are missing,
 * the card was not dismissed in the last 24 hours, and the device store holds at least one
 * Bluetooth device. The checks short-circuit in that order, so the suspending device store query
 * runs only when every earlier check has passed.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card

import android.content.SharedPreferences
import android.os.Build
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant

class NearbyDevicesPermissionCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
    private val checkPermissionUseCase: CheckPermissionUseCase
) : CardVisibility<NearbyDevicesPermissionCard>(
    coreSharePreferences,
    enabledFeatureProvider
) {
    private companion object {
        val TWENTY_FOUR_HOURS: Duration = Duration.ofHours(24)
    }

    /**
     * Uses the API 31 permission set, which matches the Android 12 gate below.
     */
    private fun allNeededPermissionsGranted() =
        checkPermissionUseCase(RequiredBluetoothPermissions.API31_AND_GREATER)

    private suspend fun isDeviceConnected(): Boolean {
        return deviceStore.devices().any { it is BluetoothTrait }
    }

    private fun wasNotDismissedWithinTheLast24Hours(): Boolean {
        // The key is the same string as the card's type.
        val lastDismissed = getCardLastDismissedDate("request_nearby_devices_permission")
        // The check is strictly older than 24 hours. For example, if now is 12:00 and the card was
        // dismissed at 13:00 yesterday, that is only 23 hours ago, so this returns false.
        return Instant.ofEpochMilli(lastDismissed) < CurrentTime.getNowInstant().minus(TWENTY_FOUR_HOURS)
    }

    fun isAtLeastAndroid12() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * Before Android 12 this returns false at once, without checking any permission, dismissal or
     * device.
     */
    override suspend fun isVisible(): Boolean =
        if (!isAtLeastAndroid12()) false
            else !allNeededPermissionsGranted() &&
                 wasNotDismissedWithinTheLast24Hours() &&
                 isDeviceConnected()
}
