package com.meldalio.logbook.tabs

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.time.LocalDateTime
import java.util.UUID
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * A test stand-in for an A&D UA-651BLE blood pressure monitor (no app code), on [BleGlucoseMeter]'s
 * advertising, bonding and GATT plumbing: it advertises the Blood Pressure service (0x1810) as
 * `A&D_UA-651BLE_<serial>` and serves the Device Information serial number, A&D's command
 * characteristic (it ends the connection on the "disconnect" command, op code 3) and the Blood
 * Pressure Profile: once the app enables the Blood Pressure Measurement's indications, it sends one
 * measurement per stored reading (mmHg as IEEE-11073 SFLOAT, with its time stamp), forgets them and
 * disconnects half a second later, as the monitor does after a transfer. Reads are handed on with
 * their value, as in [BleGlucoseMeter].
 */
class BleBloodPressureMonitor(
    private val serial: String,
    private val stored: MutableList<Pair<Int, Int>>,
    address: String = "00:09:1F:00:00:01",
) : BleGlucoseMeter(serial, ByteArray(8), emptyList(), address, "A&D_UA-651BLE_$serial", 0x1810) {

    override fun connect(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val deviceInfo = BluetoothGattService(uuid(0x180A), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        deviceInfo.addCharacteristic(readable(0x2A25, serial.toByteArray()))
        val bpm = BluetoothGattService(uuid(0x1810), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val measurement = withConfiguration(BluetoothGattCharacteristic(uuid(0x2A35), PROPERTY_INDICATE, 0))
        bpm.addCharacteristic(measurement)
        bpm.addCharacteristic(readable(0x2A49, byteArrayOf(0, 0)))
        val and = BluetoothGattService(UUID.fromString("233BF000-5A34-1B6D-975C-000D5690ABE4"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val command = withConfiguration(
            BluetoothGattCharacteristic(UUID.fromString("233BF001-5A34-1B6D-975C-000D5690ABE4"), PROPERTY_READ or PROPERTY_WRITE or PROPERTY_INDICATE, 0)
        )
        and.addCharacteristic(command)
        listOf(deviceInfo, bpm, and).forEach(shadow::addDiscoverableService)
        listOf(measurement, command).forEach(shadow::allowCharacteristicNotification)
        val app = shadow.gattCallback
        shadow.gattCallback = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = app.onConnectionStateChange(g, status, state)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            @Deprecated("Robolectric's read callback")
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) =
                app.onCharacteristicRead(g, c, c.value, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                app.onDescriptorWrite(g, d, status)
                // indications on: the stored readings, then the monitor ends the connection
                if (d.characteristic.uuid == measurement.uuid) main.post {
                    stored.forEachIndexed { i, (sys, dia) -> app.onCharacteristicChanged(g, measurement, record(i, sys, dia)) }
                    stored.clear() // sent readings leave the monitor's memory
                    main.postDelayed({ shadow.notifyDisconnection(address) }, 500)
                }
            }
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                app.onCharacteristicWrite(g, c, status)
                // A&D command: length, type, op code 3 = disconnect
                if (c.uuid == command.uuid && c.value.getOrNull(2) == 3.toByte()) main.post { shadow.notifyDisconnection(address) }
            }
        }
        shadow.notifyConnection(address)
    }

    /** A Blood Pressure Measurement: flags (mmHg, time stamp present), systolic, diastolic, mean arterial, time stamp. */
    private fun record(index: Int, systolic: Int, diastolic: Int): ByteArray {
        val t = LocalDateTime.now().minusMinutes(10L * (stored.size - index))
        val values = listOf(systolic, diastolic, diastolic + (systolic - diastolic) / 3)
            .flatMap { listOf(it.toByte(), (it shr 8 and 0x0F).toByte()) } // SFLOAT, exponent 0
        return byteArrayOf(0x02) + values + byteArrayOf(
            t.year.toByte(), (t.year shr 8).toByte(), t.monthValue.toByte(), t.dayOfMonth.toByte(),
            t.hour.toByte(), t.minute.toByte(), t.second.toByte(),
        )
    }
}
