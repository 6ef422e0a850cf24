/*
 * Starts or stops the Bluetooth time sync server for the user scope, depending on the Bluetooth
 * connect permission and the BT_ANDROID_SYNC_TIME feature flag.
 */
package com.meldalio.logbook.feature.sync.device.service

import android.content.Context
import com.meldalio.bluecandy.android.timesync.TimeSyncServer
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.sync.device.internal.BluetoothPermissionHelper

@UserScope
class CurrentTimeServiceRunner(
    private val context: Context,
    private val currentTimeService: TimeSyncServer,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    /**
     * Without the connect permission it returns without touching the server, so a running server
     * keeps running. With the permission, a disabled feature stops the server instead of starting
     * it.
     */
    fun startTimeService() {
        if (!BluetoothPermissionHelper.bleConnectPermissionGranted(context)) {
            // cannot start time service without BLUETOOTH_PERMISSION
            return
        }

        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_ANDROID_SYNC_TIME)) {
            currentTimeService.start()
        } else {
            stopTimeService()
        }
    }

    fun stopTimeService() {
        currentTimeService.stop()
    }
}
