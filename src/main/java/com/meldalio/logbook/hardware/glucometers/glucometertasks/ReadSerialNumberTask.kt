/*
 * Reads the meter's serial number from the device information service and passes it to the
 * supplied callback. run only issues the read; the value arrives in onCharacteristicRead, which
 * forwards it and finishes the task.
 */
package com.meldalio.logbook.hardware.glucometers.glucometertasks

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.meldalio.android.util.MLog
import com.meldalio.logbook.hardware.glucometers.GlucometerConstants

class ReadSerialNumberTask(
    private val bluetoothGatt: BluetoothGatt,
    private val setSerialnumber: (String) -> Unit
) : GlucometerTask("Get Serialnumber") {

    override fun run() {
        val deviceInformationService = bluetoothGatt.getService(GlucometerConstants.SERVICE_DEVICE_INFORMATION_UUID)
        val deviceInformationCharacteristic =
            deviceInformationService.getCharacteristic(GlucometerConstants.CHARACTERISTIC_DEVICE_SERIALNUMBER)
        bluetoothGatt.readCharacteristic(deviceInformationCharacteristic)
    }

    override fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicRead(characteristic)
        MLog.d("ReadSerialNumberTask", String.format("Serialnumber: %s", characteristic.getStringValue(0)))
        // The UUID is not checked, so any read result arriving here is taken as the serial number,
        // read as a string from offset 0.
        val serialNumber = characteristic.getStringValue(0);
        setSerialnumber(serialNumber)
        super.finish()
    }
}
