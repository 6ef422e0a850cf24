/*
 * Exposes the Bluetooth adapter given at construction and builds an enable-Bluetooth action around
 * it. The action combines that adapter with an API version provider and an activity result
 * handler, both supplied by the caller.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bluetooth

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.pumpcontrol.common.appobserver.ActivityResultHandler
import com.meldalio.pumpcontrol.common.appobserver.ApiVersionProvider
import com.meldalio.pumpcontrol.feature.bolus.delivery.DefaultEnableBluetoothAction
import com.meldalio.pumpcontrol.feature.bolus.delivery.EnableBluetoothAction

internal class BluetoothModule(
    private val bluetoothAdapter: BluetoothAdapter,
) {

    fun providesBluetoothAdapter(): BluetoothAdapter {
        return bluetoothAdapter
    }

    fun providesEnableBluetoothAction(
        apiVersionProvider: ApiVersionProvider,
        activityResultHandler: ActivityResultHandler,
    ): EnableBluetoothAction {
        // Each call creates a new action, but every action shares the single adapter this module
        // holds.
        return DefaultEnableBluetoothAction(
            apiVersionProvider,
            activityResultHandler,
            bluetoothAdapter,
        )
    }
}
