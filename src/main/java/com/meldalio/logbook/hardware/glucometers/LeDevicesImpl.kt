/*
 * Keeps the set of connected glucometer devices keyed by MAC address and relays their events to
 * registered listeners through one bridge listener. On construction, and again when Bluetooth
 * turns on, it disposes the current devices, rebuilds the set from paired devices marked active,
 * and connects each one. getDevice returns a stored device for the element's address, or else
 * starts a low-energy scan for the glucose service and hands a new, unstored device to the
 * callback. Events reach listeners only from devices held in the map, since adding and removing a
 * device registers and unregisters the bridge.
 */
package com.meldalio.logbook.hardware.glucometers

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.collection.ArrayMap
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.util.MLog
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices
import com.meldalio.logbook.hardware.hardwaredata.GlucometerElement
import javax.inject.Inject

class LeDevicesImpl @Inject constructor(private val context: Context,
                                        private val bluetoothAdapter: GlucometerBluetoothAdapter,
                                        private val activeHardwareDevices: ActiveHardwareDevices) : LeDevices {

    /*
     * Events
     */

    interface LeDevicesListener {
        fun onDeviceObtained(device: GlucometerDevice)
        fun onError()
    }

    // Contains the added LE devices, keyed by MAC address
    private val namesToDevicesMap = ArrayMap<String, GlucometerDevice>()
    // Contains the registered event listeners
    private val eventListeners = ArrayList<GlucometerDeviceEventListener>()
    // GlucometerDeviceEventListener for the GlucoseDevices that gets redirected to the eventListeners-List
    private val listenerBridge = object : GlucometerDeviceEventListener {
        override fun onDataReceived(importedLogEntries: ResolvedEntities<LogEntry>, deviceId: String) {
            // Listeners are notified in the order they registered.
            for (listener in eventListeners) {
                listener.onDataReceived(importedLogEntries, deviceId)
            }
        }

        override fun onError() {
            for (listener in eventListeners) {
                listener.onError()
            }
        }

        override fun onDeviceBonded() {
            for (listener in eventListeners) {
                listener.onDeviceBonded()
            }
        }

    }

    /**
     * Must stay below the map and bridge declarations, because initializeDevices uses both and
     * property initializers run in declaration order.
     */
    init {
        if (isBluetoothOn) {
            initializeDevices()
        }
    }

    private val isBluetoothOn: Boolean
        get() {
            val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            return null != adapter && adapter.isEnabled

        }

    private fun initializeDevices() {
        // Iterates a copy of the keys because removeDevice deletes entries from the map inside the
        // loop.
        for (address in namesToDevicesMap.keys.toList()) {
            removeDevice(address)
        }
        namesToDevicesMap.clear()
        for (device in getActiveBluetoothDevices()) {
            // Skips addresses already added and names starting with BG5; a device with a null name
            // is kept, since null != true is true.
            if (!namesToDevicesMap.containsKey(device.address) && device.name?.startsWith("BG5") != true) {
                val deviceId = activeHardwareDevices.getActiveDevice(device.address).deviceId
                val glucometerDevice = createGlucoseDevice(deviceId, device)
                addDevice(glucometerDevice)
                glucometerDevice.connect()
                MLog.d("LeDevices", "Connected added Glucometer: ${glucometerDevice.name}")
            }
        }

    }

    private fun getActiveBluetoothDevices(): Collection<BluetoothDevice> {
        val activeMacAddresses = activeHardwareDevices.deviceEntryList.map { it.macAddress }
        // Only bonded devices whose address matches an active entry are returned, so an active but
        // unpaired device is not connected by initializeDevices.
        return bluetoothAdapter.pairedDevices.filter { activeMacAddresses.contains(it.address) }
    }

    override fun bluetoothStateChanged(state: Int) {
        // Only STATE_ON is handled: devices are rebuilt before activeHardwareDevices is updated,
        // and other states change nothing here.
        when (state) {
            BluetoothAdapter.STATE_ON -> {
                initializeDevices()
                activeHardwareDevices.updateDevices()
            }
        }
    }

    override fun getDevice(activity: Activity, glucometerElement: GlucometerElement, callback: LeDevicesListener) {
        if (namesToDevicesMap.containsKey(glucometerElement.macAddress)) {
            val o = namesToDevicesMap[glucometerElement.macAddress]
            callback.onDeviceObtained(o!!)
        } else {
            // Cancels any scan already running before starting a new one filtered to the glucose
            // service UUID.
            bluetoothAdapter.stopScan()
            bluetoothAdapter.startLeScan(activity, glucometerElement.id, glucometerElement.deviceBluetoothIdentifier, arrayOf(GlucometerConstants.SERVICE_DEVICE_GLUCOSE_UUID), object : GlucometerBluetoothAdapterImpl.GlucometerScanCallback {

                override fun onSuccess(deviceId: String, device: BluetoothDevice) {
                    // The new device is not put in the map, so it has no bridge attached and the
                    // next call for this address scans again unless addDevice is called.
                    callback.onDeviceObtained(createGlucoseDevice(deviceId, device))
                }

                override fun onError() {
                    callback.onError()
                }
            })
        }
    }

    override fun stopScan() {
        bluetoothAdapter.stopScan()
    }

    private fun createGlucoseDevice(deviceId: String, device: BluetoothDevice): GlucometerDevice {
        return GlucometerDevice(context, device, deviceId)
    }

    override fun addDevice(device: GlucometerDevice) {
        namesToDevicesMap[device.macAddress] = device
        device.registerGlucometerDeviceListener(listenerBridge)
        MLog.d("LeDevices", "Added device ${device.name}")
    }

    override fun removeDevice(macAddress: String) {
        if (namesToDevicesMap.containsKey(macAddress)) {
            val device = namesToDevicesMap[macAddress]!!
            // Unregisters the bridge before disposing, then drops the entry; an unknown address is
            // ignored.
            device.unregisterGlucometerDeviceListener(listenerBridge)
            device.dispose()
            namesToDevicesMap.remove(macAddress)
        }
    }

    override fun registerDeviceListener(listener: GlucometerDeviceEventListener) {
        // Registering the same listener twice has no effect.
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener)
        }
    }

    override fun unregisterDeviceListener(listener: GlucometerDeviceEventListener) {
        if (eventListeners.contains(listener)) {
            eventListeners.remove(listener)
        }
    }

}
