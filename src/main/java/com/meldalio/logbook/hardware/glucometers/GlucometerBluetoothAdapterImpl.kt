/*
 * Runs a Bluetooth LE scan for a glucometer through the platform default adapter and reports each
 * device address to the callback at most once per scan. A matching device stops the scan and calls
 * onSuccess, while any other newly seen device calls onError. The class also reports bonded
 * devices and whether Bluetooth is on, and it checks or removes a bond by MAC address. startLeScan
 * stores the scan callback and stopScan reuses it, so stopScan only stops the scan that the last
 * startLeScan began.
 */
package com.meldalio.logbook.hardware.glucometers

import android.annotation.TargetApi
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.util.Log

import java.util.UUID
import java.util.regex.Pattern

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class GlucometerBluetoothAdapterImpl : GlucometerBluetoothAdapter {

    internal val TAG = javaClass.simpleName

    /**
     * Kept so that stopScan hands stopLeScan the same callback instance that startLeScan
     * registered; it is null until the first scan.
     */
    private var scanCallback: BluetoothAdapter.LeScanCallback? = null
    /**
     * Addresses already seen in the current scan, so repeated advertisements from one device lead
     * to a single callback.
     */
    private val currentScanResultAddresses = HashSet<String>()

    override fun startLeScan(
        activity: Activity,
        deviceId: String,
        deviceName: String,
        serviceFilters: Array<UUID>,
        callback: GlucometerScanCallback
    ) {
        // Cleared at the start of each scan, so a device seen in an earlier scan is reported
        // again.
        currentScanResultAddresses.clear()

        scanCallback = object : BluetoothAdapter.LeScanCallback {
            override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
                // The lock makes the check-and-add on the address set and the resulting callback
                // one step for each scan result.
                synchronized (syncObject) {
                    Log.d(TAG, String.format("Address %s Name %s", device.address, device.name))

                    if (!currentScanResultAddresses.contains(device.address)) {
                        currentScanResultAddresses.add(device.address)

                        // An Accu-Chek Guide is accepted when its name has the meter+serial form,
                        // any other device only when its name equals the expected device name
                        if ((deviceId == "AccuChekGuide" && device.name != null && GUIDE_METER_REGEX.matcher(device.name).matches()) || device.name == deviceName) {
                            // The scan is stopped before onSuccess, so no further results are
                            // handled after a match is reported.
                            stopScan()

                            callback.onSuccess(deviceId, device)
                        } else {
                            // Each non-matching new device calls onError, so a scan near several
                            // devices can call onError many times, with or without a later
                            // success.
                            callback.onError()
                        }
                    }
                }
            }

        }

        // Passing the service UUIDs limits the scan results to devices that advertise those
        // services.
        BluetoothAdapter.getDefaultAdapter().startLeScan(serviceFilters, scanCallback)

        Log.d(TAG, "Started LeScan for deviceName: " + deviceName)
    }

    override fun stopScan() {
        BluetoothAdapter.getDefaultAdapter().stopLeScan(scanCallback)
    }

    override val pairedDevices: Set<BluetoothDevice>
        get() = BluetoothAdapter.getDefaultAdapter().bondedDevices

    override val isBluetoothEnabled: Boolean
        get() = BluetoothAdapter.getDefaultAdapter().isEnabled

    /**
     * Returns true only when a bonded device has this exact address and the reflective removeBond
     * call does not throw, so an address that is not bonded gives false.
     */
    override fun unpairDevice(macAddress: String) : Boolean {
        val devices = pairedDevices.filter { it.address == macAddress }

        var result = false
        val device = devices.firstOrNull()
        if (device != null) {
            try {
                // removeBond is not public API, so it is called via reflection
                val m = device.javaClass.getMethod("removeBond")
                m.invoke(device)
                result = true
                Log.d(TAG, "Unpaired device: " + device.address)
            } catch (e: Exception) {
                e.printStackTrace()
                result = false
            }
        }

        return result
    }

    /**
     * Compares the addresses as exact strings, so the letter case must match the form the adapter
     * reports.
     */
    override fun isDevicePaired(macAddress: String) : Boolean {
        val devices = BluetoothAdapter.getDefaultAdapter().bondedDevices
        for(device in devices)
            if(device.address == macAddress)
                return true
        return false
    }

    interface GlucometerScanCallback {
        fun onSuccess(deviceId: String, device: BluetoothDevice)
        fun onError()
    }

    companion object {
        // "meter+" followed by an eight-digit serial number
        private val GUIDE_METER_PATTERN = "^(meter\\+)[0-9]{8}"
        private val GUIDE_METER_REGEX = Pattern.compile(GUIDE_METER_PATTERN)
    }

    private val syncObject = Object()
}
