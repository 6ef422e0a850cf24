/*
 * Starts GATT service discovery and, once discovery is reported, checks for the glucose service
 * and completes the task.
 */
package com.meldalio.logbook.hardware.glucometers.glucometertasks

import android.bluetooth.BluetoothGatt
import android.util.Log

import com.meldalio.logbook.hardware.glucometers.GlucometerConstants

internal class DiscoverServicesTask(private val bluetoothGatt: BluetoothGatt) : GlucometerTask("Discover Services") {

    override fun run() {
        bluetoothGatt.discoverServices()
    }

    override fun onServicesDiscovered() {
        super.onServicesDiscovered()
        val bluetoothGattService = bluetoothGatt.getService(GlucometerConstants.SERVICE_DEVICE_GLUCOSE_UUID)
        if (bluetoothGattService == null) {
            Log.e("DiscoverServicesTask", "Could not find glucose bluetoothGattService")
        }
        // The task finishes even when the glucose service is missing; the absence is only logged.
        super.finish()
    }
}
