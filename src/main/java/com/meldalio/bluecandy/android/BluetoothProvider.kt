/*
 * Centralizes access to Android's BluetoothManager and BluetoothAdapter and to the runtime
 * Bluetooth permission checks. Nothing is cached, and each call looks up the system service again.
 * A missing adapter therefore shows up as BluetoothException at the point of use. Members that
 * must not throw go through hasBluetoothAdapter instead.
 */
package com.meldalio.bluecandy.android

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

import com.meldalio.bluecandy.android.gatt.BluetoothGattFactory
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
public class BluetoothProvider(
    public val context: Context,
    public val gattFactory: BluetoothGattFactory,
) {

    @SuppressLint("MissingPermission")
    public fun assertBluetoothEnabled() {
        // This can fail in two ways: BluetoothException when there is no adapter, and
        // BluetoothOffException when the adapter exists but is off.
        if (!getAdapter().isEnabled) throw BluetoothOffException()
    }

    /**
     * True only if every named permission is granted; with no arguments, all() returns true.
     */
    public fun checkPermissions(vararg permissions: String): Boolean = permissions.all {
        context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    public fun enableBluetooth(): Boolean = getAdapter().enable()

    public fun getAdapter(): BluetoothAdapter =
        adapterOrNull
                ?: throw BluetoothException("Android bluetooth adapter is null")

    public fun getAndroidDevice(bluecandyDevice: com.meldalio.bluecandy.api.BluetoothDevice): BluetoothDevice {
        // Only the library device's address is used to find the platform device.
        return getAdapter().getRemoteDevice(bluecandyDevice.address)
    }

    public val hasBluetoothAdapter: Boolean
        get() = adapterOrNull != null

    public fun getManager(): BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                ?: throw BluetoothException("Android bluetooth manager is null")

    public val isAllowedToAdvertise: Boolean
        get() = checkPermissions(Manifest.permission.BLUETOOTH_ADVERTISE)

    public val isAllowedToConnect: Boolean
        get() = checkPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    public val isAllowedToScan: Boolean
        get() = checkPermissions(Manifest.permission.BLUETOOTH_SCAN)
    public val isBluetoothEnabled: Boolean
        @SuppressLint("MissingPermission")
        get() = hasBluetoothAdapter && getAdapter().isEnabled

    private val adapterOrNull: BluetoothAdapter?
        get() {
            // The safe cast gives null when the service is absent or is not a BluetoothManager.
            // The manager's getAdapter may also return null, and both cases end up as null here.
            val managerManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            return managerManager?.getAdapter()
        }
}
