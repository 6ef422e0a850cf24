package com.meldalio.logbook.tabs

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.LocalDateTime
import java.util.UUID
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * A test stand-in for an A&D UC-352BLE body weight scale (no app code), on [BleGlucoseMeter]'s
 * advertising, bonding and GATT plumbing: it advertises A&D's weight scale service
 * (23434100-1FE4-1EFF-80CB-00FF78297D8B, the service the app's scanner and protocol name) as
 * `A&D_UC-352BLE_<serial>` and serves the Device Information serial number, A&D's command
 * characteristic (it ends the connection on the "disconnect" command, op code 3) and the weight
 * measurement: once the app enables its notifications, it sends one measurement per stored weight
 * (flags: kg, time stamp present; the weight in tenths of a kilogram, low byte first; the time
 * stamp), forgets them and disconnects half a second later, as the scale does after a transfer.
 * Reads are handed on with their value, as in [BleGlucoseMeter].
 */
class BleBodyWeightScale(
    private val serial: String,
    private val storedKg: MutableList<Double>,
    address: String = "00:09:1F:00:00:02",
) : BleGlucoseMeter(serial, ByteArray(8), emptyList(), address, "A&D_UC-352BLE_$serial") {
    private val scaleService = UUID.fromString("23434100-1FE4-1EFF-80CB-00FF78297D8B")

    /** AD type 0x07: the complete list of 128-bit service UUIDs (little endian). */
    override fun services(): ByteArray = byteArrayOf(17, 0x07) + ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
        .putLong(scaleService.leastSignificantBits).putLong(scaleService.mostSignificantBits).array()

    override fun connect(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val deviceInfo = BluetoothGattService(uuid(0x180A), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        deviceInfo.addCharacteristic(readable(0x2A25, serial.toByteArray()))
        val scale = BluetoothGattService(scaleService, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val measurement = withConfiguration(
            BluetoothGattCharacteristic(UUID.fromString("23434101-1FE4-1EFF-80CB-00FF78297D8B"), PROPERTY_NOTIFY, 0)
        )
        scale.addCharacteristic(measurement)
        val and = BluetoothGattService(UUID.fromString("233BF000-5A34-1B6D-975C-000D5690ABE4"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val command = withConfiguration(
            BluetoothGattCharacteristic(UUID.fromString("233BF001-5A34-1B6D-975C-000D5690ABE4"), PROPERTY_READ or PROPERTY_WRITE or PROPERTY_INDICATE, 0)
        )
        and.addCharacteristic(command)
        listOf(deviceInfo, scale, and).forEach(shadow::addDiscoverableService)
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
                // notifications on: the stored weights, then the scale ends the connection
                if (d.characteristic.uuid == measurement.uuid) main.post {
                    storedKg.forEachIndexed { i, kg -> app.onCharacteristicChanged(g, measurement, record(i, kg)) }
                    storedKg.clear() // sent weights leave the scale's memory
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

    /** A weight measurement: flags (bit 0 clear: kg; bit 1: time stamp present), weight in 0.1 kg, time stamp. */
    private fun record(index: Int, kg: Double): ByteArray {
        val t = LocalDateTime.now().minusMinutes(10L * (storedKg.size - index))
        val tenths = Math.round(kg * 10).toInt()
        return byteArrayOf(0x02, tenths.toByte(), (tenths shr 8).toByte(),
            t.year.toByte(), (t.year shr 8).toByte(), t.monthValue.toByte(), t.dayOfMonth.toByte(),
            t.hour.toByte(), t.minute.toByte(), t.second.toByte(),
        )
    }
}
