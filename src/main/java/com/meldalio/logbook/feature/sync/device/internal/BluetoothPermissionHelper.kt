/*
 * Checks at runtime whether the app currently holds the BLUETOOTH_CONNECT permission.
 */
package com.meldalio.logbook.feature.sync.device.internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

object BluetoothPermissionHelper {

    fun bleConnectPermissionGranted(context: Context): Boolean {
        // Any result other than PERMISSION_GRANTED yields false.
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
    }
}
