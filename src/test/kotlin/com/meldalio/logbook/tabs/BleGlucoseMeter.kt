package com.meldalio.logbook.tabs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.time.LocalDateTime
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * A test stand-in for a Bluetooth LE blood glucose meter (no app code): on Robolectric's Bluetooth
 * shadows it advertises the Glucose service under the name `meter+<serial>`, takes the bond the
 * user confirms, and serves the Device Information (serial number, system id) and the Glucose
 * Profile. A "report stored records" written to the Record Access Control Point is answered with
 * one Glucose Measurement notification per stored value (mg/dL, written as the profile's kg/L
 * SFLOAT with its sequence number and base time), then the RACP indication "success".
 * Platform quirk bridged here: Robolectric reports reads through the pre-Android 13 callback,
 * which an Android 13+ app ignores, so reads are handed on with their value.
 * [BleBloodPressureMonitor] shares its advertising, bonding and GATT helpers.
 */
open class BleGlucoseMeter(
    private val serial: String,
    private val systemId: ByteArray,
    private val storedMgdl: List<Int>,
    val address: String = "60:19:00:00:00:01",
    private val name: String = "meter+$serial",
    private val service: Int = 0x1808,
) {
    protected val main = Handler(Looper.getMainLooper())
    private lateinit var adapter: BluetoothAdapter
    private lateinit var device: BluetoothDevice

    /** Sends one advertisement to the scans running on [adapter]. */
    fun advertise(adapter: BluetoothAdapter) {
        this.adapter = adapter
        device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> main.post { connect(gatt) } }
        // flags, then the service list
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, byteArrayOf(2, 0x01, 0x06) + services()) as ScanRecord
        val result = ScanResult(device, record, -50, System.nanoTime())
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).scanCallbacks.toList()
            .forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** The advertised services: AD type 0x03, the complete list of 16-bit service UUIDs. */
    protected open fun services() = byteArrayOf(3, 0x03, service.toByte(), (service shr 8).toByte())

    /** The bond is made (the user confirmed the meter's PIN in the system's pairing dialog). */
    fun bond(context: Context) {
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(device))
        context.sendBroadcast(
            Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
        )
    }

    protected open fun connect(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val deviceInfo = BluetoothGattService(uuid(0x180A), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        deviceInfo.addCharacteristic(readable(0x2A25, serial.toByteArray()))
        deviceInfo.addCharacteristic(readable(0x2A23, systemId))
        val glucose = BluetoothGattService(uuid(0x1808), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val measurement = withConfiguration(BluetoothGattCharacteristic(uuid(0x2A18), PROPERTY_NOTIFY, 0))
        val racp = withConfiguration(BluetoothGattCharacteristic(uuid(0x2A52), PROPERTY_WRITE or PROPERTY_INDICATE, 0))
        glucose.addCharacteristic(measurement)
        glucose.addCharacteristic(readable(0x2A51, byteArrayOf(0, 0)))
        glucose.addCharacteristic(racp)
        listOf(deviceInfo, glucose).forEach(shadow::addDiscoverableService)
        listOf(measurement, racp).forEach(shadow::allowCharacteristicNotification)
        val app = shadow.gattCallback
        shadow.gattCallback = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = app.onConnectionStateChange(g, status, state)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            @Deprecated("Robolectric's read callback")
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) =
                app.onCharacteristicRead(g, c, c.value, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                app.onCharacteristicWrite(g, c, status)
                // RACP op code 1: report stored records (all, or from a sequence number on)
                if (c.uuid == racp.uuid && c.value.firstOrNull() == 1.toByte()) main.post {
                    val from = if (c.value.size >= 5 && c.value[1] == 3.toByte()) (c.value[3].toInt() and 0xFF) or (c.value[4].toInt() shl 8) else 1
                    storedMgdl.forEachIndexed { i, mgdl ->
                        if (i + 1 >= from) app.onCharacteristicChanged(g, measurement, record(i + 1, mgdl))
                    }
                    app.onCharacteristicChanged(g, racp, byteArrayOf(6, 0, 1, 1))
                }
            }
        }
        shadow.notifyConnection(address)
    }

    /** A Glucose Measurement: flags (concentration present, kg/L), sequence number, base time, SFLOAT, type/location. */
    private fun record(sequence: Int, mgdl: Int): ByteArray {
        val t = LocalDateTime.now().minusMinutes(10L * (storedMgdl.size - sequence + 1))
        val sfloat = (0xB shl 12) or (mgdl and 0x0FFF) // mantissa mg/dL, exponent -5: kg/L
        return byteArrayOf(
            0x02, sequence.toByte(), (sequence shr 8).toByte(),
            t.year.toByte(), (t.year shr 8).toByte(), t.monthValue.toByte(), t.dayOfMonth.toByte(),
            t.hour.toByte(), t.minute.toByte(), t.second.toByte(),
            sfloat.toByte(), (sfloat shr 8).toByte(), 0x11,
        )
    }

    protected fun readable(id: Int, value: ByteArray) =
        BluetoothGattCharacteristic(uuid(id), PROPERTY_READ, PERMISSION_READ).apply { this.value = value }

    protected fun withConfiguration(c: BluetoothGattCharacteristic) = c.apply {
        addDescriptor(BluetoothGattDescriptor(uuid(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    protected fun uuid(id: Int) = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id))
}
