package com.meldalio.logbook.common.device.bluetooth

import android.Manifest
import android.os.Build
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider
import javax.inject.Inject

/**
 * Interactor to cover the logic around required permissions to use BluetoothAdapter.
 * For example to perform scan, pairing or connecting operations on Android 12.
 */
class RequiredBluetoothPermissions @Inject constructor(
    private val apiVersionProvider: ApiVersionProvider,
) {
    /**
     * Build.VERSION_CODES.R is API 30. From API 31 scanning and connecting need the runtime
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT grants. Up to 30 they need fine location.
     */
    operator fun invoke(): Array<String> = if (apiVersionProvider.buildSdkVersion() <= Build.VERSION_CODES.R) {
        API30_AND_LOWER
    } else {
        API31_AND_GREATER
    }

    companion object {
        val API30_AND_LOWER = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val API31_AND_GREATER = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    }
}
