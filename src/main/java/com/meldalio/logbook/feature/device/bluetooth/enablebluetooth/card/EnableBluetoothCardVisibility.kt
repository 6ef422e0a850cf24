/*
 * Decides whether the enable-Bluetooth card is shown. isVisible requires the feature flag to be
 * on, the card not to be dismissed, the Nearby Devices permission on Android 12 and later,
 * Bluetooth to be off, and at least one Bluetooth device in the store. The checks short-circuit in
 * that order, so the suspending device-store query runs only when every earlier check passes.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card

import android.content.SharedPreferences
import android.os.Build
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions

class EnableBluetoothCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val bluetoothAdapter: BluetoothAdapter,
) : CardVisibility<EnableBluetoothCard>(coreSharePreferences, enabledFeatureProvider) {

    private suspend fun atLeastOneBluetoothDevicePaired(): Boolean {
        // The predicate accepts every device, so any stored device that has a BluetoothTrait
        // counts.
        return DeviceTraitOperation(deviceStore, traitClass = BluetoothTrait::class.java, predicate = { true })
            .get()
            .isNotEmpty()
    }

    private fun isBluetoothDisabled(): Boolean = !bluetoothAdapter.isEnabled

    /**
     * Below API 31 (S) no permission is checked; from S onward the API31_AND_GREATER set must pass
     * checkPermissionUseCase.
     */
    private fun isEitherLowerThanAndroid12OrNearbyDevicesPermissionEnabled() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            checkPermissionUseCase(RequiredBluetoothPermissions.API31_AND_GREATER)

    override suspend fun isVisible(): Boolean {
        // For example, on API 30 with Bluetooth off and one Bluetooth device stored, only the
        // feature flag and the dismissal state decide the result.
        return isFeatureEnabled(EnabledFeature.BT_LILLY_TSB) &&
            !isDismissed("enable_bluetooth") &&
            isEitherLowerThanAndroid12OrNearbyDevicesPermissionEnabled() &&
            isBluetoothDisabled() &&
            atLeastOneBluetoothDevicePaired()
    }
}
