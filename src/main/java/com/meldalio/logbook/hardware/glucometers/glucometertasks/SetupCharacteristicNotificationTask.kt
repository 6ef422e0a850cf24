/*
 * Subscribes to notifications for one characteristic of the glucose service and completes once the
 * descriptor write is reported; the characteristic's UUID is part of the task name.
 */
package com.meldalio.logbook.hardware.glucometers.glucometertasks

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

import com.meldalio.logbook.hardware.glucometers.GlucometerConstants

import java.util.UUID

internal class SetupCharacteristicNotificationTask(
    private val characteristicId: UUID,
    private val bluetoothGatt: BluetoothGatt
) : GlucometerTask("Setup Notification: " + characteristicId) {

    override fun run() {
        val bluetoothGattService = bluetoothGatt.getService(GlucometerConstants.SERVICE_DEVICE_GLUCOSE_UUID)
        val characteristic = bluetoothGattService.getCharacteristic(characteristicId)
        // This only routes incoming notifications to the app locally; the descriptor write below
        // is what asks the meter to send them.
        bluetoothGatt.setCharacteristicNotification(characteristic, true)

        val descriptor = characteristic.getDescriptor(GlucometerConstants.CHARACTERISTIC_CLIENT_CONFIG)
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        bluetoothGatt.writeDescriptor(descriptor)
    }

    override fun onDescriptorWrite(descriptor: BluetoothGattDescriptor) {
        super.onDescriptorWrite(descriptor)
        super.finish()
    }
}
