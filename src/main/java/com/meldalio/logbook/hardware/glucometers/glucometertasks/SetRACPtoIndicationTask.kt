/*
 * Enables indications on the glucose service's Record Access Control Point by writing its client
 * configuration descriptor, and completes when the descriptor write is reported.
 */
package com.meldalio.logbook.hardware.glucometers.glucometertasks

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

import com.meldalio.logbook.hardware.glucometers.GlucometerConstants

internal class SetRACPtoIndicationTask(private val bluetoothGatt: BluetoothGatt) : GlucometerTask("Setup RACP") {

    override fun run() {
        val bluetoothGattService = bluetoothGatt.getService(GlucometerConstants.SERVICE_DEVICE_GLUCOSE_UUID)
        val racpChar = bluetoothGattService.getCharacteristic(GlucometerConstants.CHARACTERISTIC_Record_Access_Control_Point_UUID)
        val gattDescriptor = racpChar.getDescriptor(GlucometerConstants.CHARACTERISTIC_CLIENT_CONFIG)
        gattDescriptor.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        bluetoothGatt.writeDescriptor(gattDescriptor)
    }

    override fun onDescriptorWrite(descriptor: BluetoothGattDescriptor) {
        super.onDescriptorWrite(descriptor)
        // Any descriptor write callback ends the task, without checking which descriptor was
        // written or its status.
        super.finish()
    }
}
