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
import android.os.Handler
import android.os.Looper
import java.time.LocalDateTime
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * A test stand-in for a Bluetooth LE CGM sensor (no app code): on Robolectric's Bluetooth shadows it
 * advertises the CGM service (0x181F) under the name `AC-1R<serial>` with the maker's manufacturer data
 * (company 0x0170, protocol version 1.0.0, model 303: a sensor without ALS, so no ACS security), and
 * serves Device Information, Reconnection Configuration (no features) and the CGM Profile without
 * E2E-CRC: feature (its first read bonds the sensor, as the system does when a characteristic needs
 * an encrypted link), status (session running), session start time (a day ago; a start time the
 * collector writes is taken as its current time) and run time, CGM Measurement notifications (one per
 * stored value, mg/dL SFLOAT, time offset in minutes since the session start, 5 min apart, the last
 * one a minute old) answering the Record Access Control Point's "report stored records" and "report
 * number of stored records" (all, ≤, ≥ or within a range of time offsets, first, last), and on the
 * CGM Specific Ops Control Point the communication interval (5 minutes), its one calibration record
 * (number 0: 100 mg/dL at the session start, no next one) and success for any other command; its
 * next measurement goes out as a live CGM Measurement notification when the test calls [measure].
 * Platform quirk bridged here (as in BleGlucoseMeter): reads are handed on with their value.
 */
class BleCgmSensor(
    private val serial: String,
    private val storedMgdl: List<Int>,
    val address: String = "60:19:00:00:00:02",
) {
    val name = "AC-1R$serial"
    private val main = Handler(Looper.getMainLooper())
    private val sessionStart = LocalDateTime.now().minusDays(1)
    private val now = 24 * 60 // the time offset now, in minutes since the session start
    private lateinit var adapter: BluetoothAdapter
    private lateinit var device: BluetoothDevice
    private var live: (Int) -> Unit = {}

    /** Sends one advertisement to the scans running on [adapter]. */
    fun advertise(adapter: BluetoothAdapter) {
        this.adapter = adapter
        device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> main.post { connect(gatt) } }
        // flags; complete list of 16-bit service UUIDs: 0x181F; manufacturer data 0x0170: 1.0.0 "303"
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0x1F, 0x18, 9, 0xFF.toByte(), 0x70, 0x01, 1, 0, 0, 0x33, 0x30, 0x33)) as ScanRecord
        val result = ScanResult(device, record, -50, System.nanoTime())
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).scanCallbacks.toList()
            .forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** The sensor's next measurement, [mgdl] at the time offset now, notified on its connection. */
    fun measure(mgdl: Int) = main.post { live(mgdl) }

    private fun connect(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val deviceInfo = BluetoothGattService(uuid(0x180A), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        deviceInfo.addCharacteristic(readable(0x2A29, "Roche".toByteArray()))
        deviceInfo.addCharacteristic(readable(0x2A24, "303".toByteArray()))
        deviceInfo.addCharacteristic(readable(0x2A25, serial.toByteArray()))
        deviceInfo.addCharacteristic(readable(0x2A27, "1.0".toByteArray()))
        deviceInfo.addCharacteristic(readable(0x2A26, "1.0.0".toByteArray()))
        deviceInfo.addCharacteristic(readable(0x2A23, byteArrayOf(0, 0, 0x10, 0x01, 0, 0x19, 0x60, 0)))
        val rcs = BluetoothGattService(uuid(0x1829), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val rcCp = withConfiguration(BluetoothGattCharacteristic(uuid(0x2B1F), PROPERTY_WRITE or PROPERTY_INDICATE, 0))
        rcs.addCharacteristic(readable(0x2B1D, byteArrayOf(-1, -1, 0, 0, 0)))
        rcs.addCharacteristic(rcCp)
        val cgm = BluetoothGattService(uuid(0x181F), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val measurement = withConfiguration(BluetoothGattCharacteristic(uuid(0x2AA7), PROPERTY_NOTIFY, 0))
        val racp = withConfiguration(BluetoothGattCharacteristic(uuid(0x2A52), PROPERTY_WRITE or PROPERTY_INDICATE, 0))
        val opsCp = withConfiguration(BluetoothGattCharacteristic(uuid(0x2AAC), PROPERTY_WRITE or PROPERTY_INDICATE, 0))
        cgm.addCharacteristic(measurement)
        // features: none (no E2E-CRC: its field is 0xFFFF); type capillary whole blood, location subcutaneous
        cgm.addCharacteristic(readable(0x2AA8, byteArrayOf(0, 0, 0, 0x51, -1, -1)))
        cgm.addCharacteristic(readable(0x2AA9, byteArrayOf(now.toByte(), (now shr 8).toByte(), 0, 0, 0)))
        val start = readable(0x2AAA, sessionStartTime(sessionStart, 0, 0), PROPERTY_WRITE)
        cgm.addCharacteristic(start)
        cgm.addCharacteristic(readable(0x2AAB, byteArrayOf((14 * 24).toByte(), 1)))
        cgm.addCharacteristic(racp)
        cgm.addCharacteristic(opsCp)
        listOf(deviceInfo, rcs, cgm).forEach(shadow::addDiscoverableService)
        listOf(measurement, racp, opsCp, rcCp).forEach(shadow::allowCharacteristicNotification)
        val app = shadow.gattCallback
        live = { app.onCharacteristicChanged(gatt, measurement, measurementRecord(it, now)) }
        shadow.gattCallback = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = app.onConnectionStateChange(g, status, state)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            @Deprecated("Robolectric's read callback")
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                // the CGM Feature needs an encrypted link: the system bonds with the sensor (just works)
                if (c.uuid == uuid(0x2AA8)) bond(g.device)
                app.onCharacteristicRead(g, c, c.value, status)
            }
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                app.onCharacteristicWrite(g, c, status)
                val v = c.value
                when (c.uuid) {
                    racp.uuid -> main.post { recordAccess(v).forEach { (ch, data) -> app.onCharacteristicChanged(g, if (ch) measurement else racp, data) } }
                    // Get Communication Interval: every 5 minutes; Get Calibration Value: record 0; else success
                    opsCp.uuid -> main.post { app.onCharacteristicChanged(g, opsCp, when (v[0].toInt()) {
                        2 -> byteArrayOf(3, 5)
                        5 -> byteArrayOf(6, 100, 0, 0, 0, 0x51, -1, -1, 0, 0, 0)
                        else -> byteArrayOf(0x1C, v[0], 1)
                    }) }
                    // the collector's time written as the session start: the sensor keeps it less its running time
                    start.uuid -> start.value = sessionStartTime(LocalDateTime.of(u16(v, 0), v[2].toInt(), v[3].toInt(), v[4].toInt(), v[5].toInt(), v[6].toInt())
                        .minusMinutes(now.toLong()), v[7], v[8])
                }
            }
        }
        shadow.notifyConnection(address)
    }

    private fun bond(device: BluetoothDevice) {
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(device))
    }

    /** The RACP procedure's answer: (true, measurement) notifications, then (false, RACP indication). */
    private fun recordAccess(v: ByteArray): List<Pair<Boolean, ByteArray>> {
        val offsets = storedMgdl.indices.map { now - 1 - 5 * (storedMgdl.size - 1 - it) }
        fun u16(i: Int) = u16(v, i)
        val chosen = when (v.getOrNull(1)?.toInt()) {
            2 -> offsets.indices.filter { offsets[it] <= u16(3) }
            3 -> offsets.indices.filter { offsets[it] >= u16(3) }
            4 -> offsets.indices.filter { offsets[it] in u16(3)..u16(5) }
            5 -> offsets.indices.take(1)
            6 -> offsets.indices.toList().takeLast(1)
            else -> offsets.indices.toList()
        }
        return when (v[0].toInt()) {
            1 -> chosen.map { true to measurementRecord(storedMgdl[it], offsets[it]) } +
                (false to byteArrayOf(6, 0, 1, if (chosen.isEmpty()) 6 else 1))
            4 -> listOf(false to byteArrayOf(5, 0, chosen.size.toByte(), 0))
            else -> listOf(false to byteArrayOf(6, 0, v[0], 2))
        }
    }

    /** A Session Start Time: date time, time zone (15 min units), DST offset. */
    private fun sessionStartTime(t: LocalDateTime, zone: Byte, dst: Byte) = byteArrayOf(t.year.toByte(), (t.year shr 8).toByte(),
        t.monthValue.toByte(), t.dayOfMonth.toByte(), t.hour.toByte(), t.minute.toByte(), t.second.toByte(), zone, dst)

    private fun u16(v: ByteArray, i: Int) = (v[i].toInt() and 0xFF) or (v[i + 1].toInt() and 0xFF shl 8)

    /** A CGM Measurement: size, flags (none), SFLOAT mg/dL (exponent 0), time offset in minutes. */
    private fun measurementRecord(mgdl: Int, offset: Int) =
        byteArrayOf(6, 0, mgdl.toByte(), (mgdl shr 8 and 0x0F).toByte(), offset.toByte(), (offset shr 8).toByte())

    private fun readable(id: Int, value: ByteArray, extra: Int = 0) =
        BluetoothGattCharacteristic(uuid(id), PROPERTY_READ or extra, PERMISSION_READ).apply { this.value = value }

    private fun withConfiguration(c: BluetoothGattCharacteristic) = c.apply {
        addDescriptor(BluetoothGattDescriptor(uuid(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    private fun uuid(id: Int) = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id))
}
