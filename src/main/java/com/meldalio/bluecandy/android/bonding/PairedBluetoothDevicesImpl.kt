/*
 * Reads and changes the adapter's bonded devices through BluetoothProvider. Each query fetches the
 * adapter again and reads bondedDevices, so results reflect the current system state and nothing
 * is cached. Unpairing calls the hidden removeBond method by reflection on the first bonded device
 * whose address matches.
 */
package com.meldalio.bluecandy.android.bonding

import android.bluetooth.BluetoothDevice
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.monitoring.log.Log
import java.lang.reflect.InvocationTargetException

@InternalBluecandyApi
class PairedBluetoothDevicesImpl(
    private val bluetoothProvider: BluetoothProvider,
) : PairedBluetoothDevices {

    /**
     * Provides list of devices which were paired with you mobile device prior
     * @return all paired devices
     */
    override fun getPairedDevices(): Set<BluetoothDevice> {
        val adapter = bluetoothProvider.getAdapter()
        return adapter.bondedDevices
    }

    /**
     * @return if bluetooth is enabled
     */
    override fun isBluetoothEnabled(): Boolean =
        bluetoothProvider.getAdapter().isEnabled

    /**
     * @param address
     * @return if device was paired
     */
    override fun isDevicePaired(address: String): Boolean {
        val adapter = bluetoothProvider.getAdapter()
        val pairedDevices = adapter.bondedDevices
        // Exact, case-sensitive string comparison against each bonded device's address.
        return pairedDevices.any { it.address == address }
    }

    /**
     * @return if device was unpaired
     */
    @Throws(NoSuchMethodException::class)
    override fun unpairDevice(address: String): Boolean {
        // The return inside the inline forEach exits unpairDevice, so only the first matching
        // device is tried.
        getPairedDevices()
            .filter { it.address == address }
            .forEach { device ->
                try {
                    // true only means the call returned without throwing, since its result is
                    // discarded; a missing method throws NoSuchMethodException, which propagates
                    // as declared.
                    device.javaClass.getMethod("removeBond").invoke(device)
                    Log.d("Unpaired device: ${device.address}")
                    return true
                } catch (e: InvocationTargetException) {
                    Log.logNonFatalCrash(e, "Error while removing bond")
                    return false
                } catch (e: IllegalAccessException) {
                    Log.logNonFatalCrash(e, "Can't access removeBond method")
                    return false
                }
            }
        // Reached when no bonded device has this address.
        return false
    }
}
