/*
 * Receives Bluetooth GATT events and forwards them to the currently registered GlucometerTask,
 * while connection and bonding changes go to a ConnectionListener. Creating the object registers a
 * broadcast receiver for bond-state changes. dispose unregisters that receiver and swaps in a
 * NullConnectionListener. registerTask and unregisterTask switch currentTask, with NullTask as the
 * idle placeholder. gattDevice is recorded at each connection-state change, and the receiver uses
 * it to ignore bond broadcasts about other devices.
 */
package com.meldalio.logbook.hardware.glucometers

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import com.meldalio.android.util.MLog
import com.meldalio.logbook.hardware.glucometers.glucometertasks.GlucometerTask

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class GlucometerCommunicationCallback(private var connectionListener: ConnectionListener, private val context: Context) : BluetoothGattCallback() {

    private val TAG = javaClass.simpleName

    /**
     * Starts as a placeholder task, so GATT events that arrive before registerTask still have a
     * target.
     */
    private var currentTask: GlucometerTask = NullTask("Null Task")

    /**
     * Device of the GATT connection, once a connection state change has been reported.
     */
    @Volatile private var gattDevice: BluetoothDevice? = null

    private val bondingStateReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            // While meter is null, or when a broadcast carries no device, the broadcast is handled
            // whatever device it concerns.
            val meter = gattDevice
            if (meter != null && device != null && device.address != meter.address) {
                return
            }

            if (action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                val prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)

                // A broadcast whose previous and new states are equal triggers no listener call
                // and is only logged.
                if (bondState != prevState) {

                    when (bondState) {
                        BluetoothDevice.BOND_BONDING -> {
                            connectionListener.onDeviceBondingStarted()
                        }
                        BluetoothDevice.BOND_BONDED -> {
                            connectionListener.onDeviceBonded()
                        }
                        // BOND_NONE counts as cancelled only when the previous state was
                        // BOND_BONDING, so a change from BOND_BONDED to BOND_NONE calls no
                        // listener method.
                        BluetoothDevice.BOND_NONE -> if (prevState == BluetoothDevice.BOND_BONDING) {
                            connectionListener.onDeviceBondingCancelled()
                        }
                    }
                } else {
                    MLog.e(TAG, "STATE HAS NOT CHANGED BUT IS BEING CALLED")
                }
            }
        }
    }

    /**
     * The receiver is registered at construction, so dispose must be called once to unregister it
     * from the context.
     */
    init {
        registerBondingReceiver()
    }

    @Synchronized fun registerTask(task: GlucometerTask) {
        currentTask = task
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        Log.d(TAG, "onConnectionStateChange")
        // The device is recorded before anything is forwarded, so the bonding receiver can filter
        // by its address from now on.
        gattDevice = gatt.device

        // The task sees each connection change before the listener does.
        currentTask.onConnectionStateChange(status, newState)

        // States other than connected or disconnected, such as connecting, reach the task but are
        // only logged here.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            connectionListener.onDeviceConnected()
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            connectionListener.onDeviceDisconnected()
        } else {
            Log.e(TAG, "Unknown connection state: " + newState)
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        Log.d(TAG, "onServicesDiscovered")

        if (status == BluetoothGatt.GATT_SUCCESS) {
            currentTask.onServicesDiscovered()
        } else {
            // A failed discovery passes the raw GATT status to the task's error handler.
            currentTask.onError("onServicesDiscovered", status)
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicRead(gatt, characteristic, status)
        Log.d(TAG, "onCharacteristicRead")
        // The read status is not checked, so the task gets the characteristic whatever status was
        // reported.
        currentTask.onCharacteristicRead(characteristic)
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        // Write completions are only logged and are not forwarded to the task.
        Log.d(TAG, "onCharacteristicWrite")
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(gatt, characteristic)
        Log.d(TAG, "onCharacteristicChanged")

        currentTask.onCharacteristicChanged(characteristic)
    }

    override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        super.onDescriptorRead(gatt, descriptor, status)
        Log.d(TAG, "onDescriptorRead")
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        super.onDescriptorWrite(gatt, descriptor, status)

        Log.d(TAG, "onDescriptorWrite, status: " + status)
        if(status == BluetoothGatt.GATT_SUCCESS) {
            currentTask.onDescriptorWrite(descriptor)
        } else if (status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION) {
            MLog.e(TAG, "Gatt insufficent authentication")
        } else {
            currentTask.onError("onDescriptorWrite failed: ", status)
        }
    }

    private fun registerBondingReceiver() {
        val bondingStateFilter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        context.registerReceiver(bondingStateReceiver, bondingStateFilter)
    }

    /**
     * Replaces the task with the placeholder, so later GATT events no longer reach the previous
     * task.
     */
    @Synchronized fun unregisterTask() {
        currentTask = NullTask("Null Task")
    }

    /**
     * unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so a
     * second call to dispose fails; the listener swap means later connection and bond events reach
     * no real listener.
     */
    fun dispose() {
        context.unregisterReceiver(bondingStateReceiver)
        this.connectionListener = NullConnectionListener()
    }
}
