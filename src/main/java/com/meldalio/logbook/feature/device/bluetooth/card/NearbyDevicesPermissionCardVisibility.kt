/*
 * Decides whether the nearby-devices permission card should be shown. All four conditions must
 * hold, and they are checked in order with short-circuiting: the device runs Android 12 or newer,
 * the API 31+ Bluetooth permission set is not fully granted, the card was not dismissed within the
 * past 24 hours, and the device store holds at least one Bluetooth device.
 */
package com.meldalio.logbook.feature.device.bluetooth.card

import android.content.SharedPreferences
import android.os.Build
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.bluetooth.RequiredBluetoothPermissions
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class NearbyDevicesPermissionCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
    private val checkPermissionUseCase: CheckPermissionUseCase,
) : CardVisibility<NearbyDevicesPermissionCard>(coreSharePreferences, enabledFeatureProvider) {

    /**
     * The blocking device-store read comes last, so it runs only when the other three checks pass.
     */
    override suspend fun isVisible() =
        isAtLeastAndroid12()
                && !allNeededPermissionsGranted()
                && wasNotDismissedWithinTheLast24Hours()
                && isDeviceConnected()

    /**
     * The card stays hidden for a full 24 hours after a dismissal. For example, if it was
     * dismissed yesterday at 10:00 and it is now 09:00, the cutoff is yesterday 09:00. The
     * dismissal is not before that cutoff, so the result is false and the card stays hidden until
     * just after 10:00 today.
     */
    private fun wasNotDismissedWithinTheLast24Hours() =
        Instant.ofEpochMilli(getCardLastDismissedDate("request_nearby_devices_permission"))
            .isBefore(Instant.now().minus(TWENTY_FOUR_HOURS))

    fun isAtLeastAndroid12(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    private fun isDeviceConnected(): Boolean {
        return deviceStore.devicesBlocking().filterIsInstance<BluetoothTrait>().isNotEmpty()
    }

    private fun allNeededPermissionsGranted() =
        checkPermissionUseCase(RequiredBluetoothPermissions.API31_AND_GREATER)

    private companion object {
        val TWENTY_FOUR_HOURS: Duration = Duration.ofHours(24)
    }
}
