/*
 * Base for glucometer steps that run as Runnables but finish later: a subclass starts a Bluetooth
 * GATT operation in run and calls finish from the event hook that reports its result, which fires
 * the callback set through setFinishedCallback.
 */
package com.meldalio.logbook.hardware.glucometers.glucometertasks

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.util.Log

abstract class GlucometerTask(val name: String) : Runnable {

    @Volatile
    private var onFinishedCallback: (() -> Unit)? = null

    /**
     * Invokes the callback and then clears it, so repeated finish calls notify at most once per
     * callback that was set.
     */
    fun finish() {
        onFinishedCallback?.invoke()
        onFinishedCallback = null
    }

    fun setFinishedCallback(finishedCallback: () -> Unit) {
        onFinishedCallback = finishedCallback
    }

    open fun onServicesDiscovered() {
        Log.d(TAG, "onServicesDiscovered")
    }

    open fun onConnectionStateChange(status: Int, newState: Int) {
        Log.d(TAG, "onConnectionStateChange")
    }

    open fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
        Log.d(TAG, "onCharacteristicChanged")
    }

    open fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic) {
        Log.d(TAG, "onCharacteristicRead")
    }

    open fun onDescriptorWrite(descriptor: BluetoothGattDescriptor) {
        Log.d(TAG, "onDescriptorWrite")
    }

    open fun onError(message: String, status: Int) {
        Log.d(TAG, "ERROR: $message, status: $status")
    }

    private val TAG = "GlucometerTask"
}
