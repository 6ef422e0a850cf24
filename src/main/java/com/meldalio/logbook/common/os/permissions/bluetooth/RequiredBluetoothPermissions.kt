/*
 * Supplies the Bluetooth permissions the app requires; invoking an instance returns the API 31+
 * pair of connect and scan permissions.
 */
package com.meldalio.logbook.common.os.permissions.bluetooth

import android.Manifest

class RequiredBluetoothPermissions {

    companion object {
        val API31_AND_GREATER = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
        )
    }

    operator fun invoke(): Array<String> = API31_AND_GREATER
}
