/*
 * Translates Android's BluetoothGattCallback events into calls on the library's GattCallback.
 * Characteristic, descriptor and service-discovery events pass through a CallbackChecker. The
 * checker maps the raw integer status to a GattStatus and either forwards the event or, once fatal
 * errors are on record, reports them through onFatalError and drops everything after.
 * Connection-state and MTU events skip the checker and go straight to the callback. Forwarding
 * runs through companion helpers that turn the Android objects into Service, Characteristic and
 * Descriptor ids and wrap byte values in a BaseDataReader.
 */
package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.Build
import com.meldalio.binarydata.BaseDataReader
import com.meldalio.bluecandy.android.mapConnectionState
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.AttMtu
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.core.gatt.internal.GattCallback

@InternalBluecandyApi
class AndroidGattCallback(
    private val callback: GattCallback
) : BluetoothGattCallback() {

    /**
     * Shared by every checked event, so its alive flag and error list hold across all of them for
     * the life of this callback object.
     */
    private val callbackChecker = CallbackChecker(callback)

    // When targeting Android 13 or higher, this callback will be deprecated
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // Below API 33 (TIRAMISU) the framework delivers only this overload, so it forwards here.
        // From 33 on, the value-carrying overload forwards instead, and this guard keeps an event
        // that reaches here through that overload's base implementation from being sent twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            super.onCharacteristicChanged(gatt, characteristic)
            callbackChecker.canSendCallback(
                characteristic,
                BluetoothGatt.GATT_SUCCESS,
                { gattStatus, gattCharacteristic -> notifyCharacteristicChanged(this, gattStatus, gattCharacteristic) }
            )
        }
    }

    /**
     * The value arrives as its own array, so the helper uses it directly instead of the
     * characteristic's value field; notifications carry no status, so GATT_SUCCESS is passed to
     * the checker.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        super.onCharacteristicChanged(gatt, characteristic, value)
        callbackChecker.canSendCallback(characteristic, BluetoothGatt.GATT_SUCCESS) { gattStatus, gattCharacteristic ->
            notifyCharacteristicChangedWithBytes(this, value, gattStatus, gattCharacteristic)
        }
    }

    // When targeting Android 13 or higher, this callback will be deprecated
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // Same API 33 guard as for changes: on newer platforms the value-carrying read overload
        // does the forwarding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            super.onCharacteristicRead(gatt, characteristic, status)
            callbackChecker.canSendCallback(
                characteristic,
                status,
                { gattStatus, gattCharacteristic -> readCharacteristic(this, gattStatus, gattCharacteristic) }
            )
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
        super.onCharacteristicRead(gatt, characteristic, value, status)
        callbackChecker.canSendCallback(characteristic, status) { gattStatus, gattCharacteristic ->
            readCharacteristicWithBytes(this, value, gattStatus, gattCharacteristic)
        }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        callbackChecker.canSendCallback(characteristic, status) { gattStatus, gattCharacteristic ->
            writeCharacteristic(this, gattStatus, gattCharacteristic)
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        // Goes straight to the callback without the checker, so connection changes still arrive
        // after the checker has reported a fatal error.
        callback.onConnectionStateChange(mapConnectionState(newState), mapConnectionStatus(status))
    }

    // When targeting Android 13 or higher, this callback will be deprecated
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        // Same API 33 guard: from 33 on, the overload that carries the value forwards descriptor
        // reads.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            super.onDescriptorRead(gatt, descriptor, status)
            callbackChecker.canSendCallback(
                descriptor,
                status,
                { gattStatus, gattDescriptor -> readDescriptor(this, gattStatus, gattDescriptor) }
            )
        }
    }

    override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int, value: ByteArray) {
        super.onDescriptorRead(gatt, descriptor, status, value)
        callbackChecker.canSendCallback(descriptor, status) { gattStatus, gattDescriptor ->
            readDescriptorWithBytes(this, value, gattStatus, gattDescriptor)
        }
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        super.onDescriptorWrite(gatt, descriptor, status)
        callbackChecker.canSendCallback(descriptor, status) { gattStatus, gattDescriptor ->
            writeDescriptor(this, gattStatus, gattDescriptor)
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
        // Also bypasses the checker; the raw MTU passes through AttMtu.clamped before reaching the
        // callback.
        callback.onMtuChanged(AttMtu.clamped(mtu), mapGattStatus(status))
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        callbackChecker.canSendCallback(status) { gattStatus ->
            discoverServices(this, gattStatus)
        }
    }

    /**
     * Gatekeeper between Android events and GattCallback: the first two overloads bind the
     * characteristic or descriptor into the lambda, and all of them end in the status-only
     * overload.
     */
    class CallbackChecker(private val callback: GattCallback) {
        private val fatalErrors = mutableListOf<BluetoothException>()
        private var isAlive = true

        fun canSendCallback(
            descriptor: BluetoothGattDescriptor,
            status: Int,
            sendCallBack: (GattStatus, BluetoothGattDescriptor) -> Unit
        ) {
            canSendCallback(status) {
                sendCallBack(it, descriptor)
            }
        }

        fun canSendCallback(
            characteristic: BluetoothGattCharacteristic,
            status: Int,
            sendCallback: (GattStatus, BluetoothGattCharacteristic) -> Unit
        ) {
            canSendCallback(status) {
                sendCallback(it, characteristic)
            }
        }

        /**
         * While alive, a call either forwards with the mapped status or, if fatalErrors is
         * non-empty, does three things: it appends the current status when that status failed,
         * marks the checker dead and passes the whole list to onFatalError. After that every call
         * is ignored, so onFatalError fires at most once per checker.
         */
        fun canSendCallback(status: Int, sendCallback: (GattStatus) -> Unit) {
            if (isAlive) {
                val mappedStatus = mapGattStatus(status)
                if (fatalErrorOccurred) {
                    addStatusIfFailed(mappedStatus)
                    isAlive = false
                    callback.onFatalError(fatalErrors)
                } else {
                    sendCallback(mappedStatus)
                }
            }
        }

        /**
         * Only a failed status adds an entry; a successful one leaves the list unchanged, so the
         * reported list holds the earlier errors plus at most this one.
         */
        private fun addStatusIfFailed(status: GattStatus) {
            if (status.failure) {
                fatalErrors.add(BluetoothException("Additional to fatal error, GATT status reports failure: ${status.message}"))
            }
        }

        private val fatalErrorOccurred
            get() = fatalErrors.isNotEmpty()
    }

    companion object {
        /**
         * Companion helpers receive the AndroidGattCallback explicitly and reach its private
         * callback field and id builders through it.
         */
        private fun discoverServices(callback: AndroidGattCallback, gattStatus: GattStatus) {
            callback.callback.onServicesDiscovered(gattStatus)
        }

        @Suppress("DEPRECATION")
        private fun writeDescriptor(callback: AndroidGattCallback, gattStatus: GattStatus, gattDescriptor: BluetoothGattDescriptor) {
            callback.callback.onDescriptorWrite(callback.getDescriptorId(gattDescriptor), gattStatus)
        }

        @Suppress("DEPRECATION")
        private fun readDescriptor(callback: AndroidGattCallback, gattStatus: GattStatus, gattDescriptor: BluetoothGattDescriptor) {
            // A null cached value on the descriptor becomes an empty array, so the reader receives
            // zero bytes rather than null.
            callback.callback.onDescriptorRead(
                callback.getDescriptorId(gattDescriptor),
                BaseDataReader(gattDescriptor.value ?: ByteArray(0)),
                gattStatus
            )
        }

        private fun readDescriptorWithBytes(callback: AndroidGattCallback, value: ByteArray, gattStatus: GattStatus, gattDescriptor: BluetoothGattDescriptor) {
            callback.callback.onDescriptorRead(
                callback.getDescriptorId(gattDescriptor),
                BaseDataReader(value),
                gattStatus
            )
        }

        @Suppress("DEPRECATION")
        private fun writeCharacteristic(callback: AndroidGattCallback, gattStatus: GattStatus, gattCharacteristic: BluetoothGattCharacteristic) {
            callback.callback.onCharacteristicWrite(callback.getCharacteristicId(gattCharacteristic), gattStatus)
        }

        @Suppress("DEPRECATION")
        private fun readCharacteristic(callback: AndroidGattCallback, gattStatus: GattStatus, gattCharacteristic: BluetoothGattCharacteristic) {
            // Same null-to-empty handling as readDescriptor: a characteristic with no cached value
            // yields a zero-byte reader.
            callback.callback.onCharacteristicRead(
                callback.getCharacteristicId(gattCharacteristic),
                BaseDataReader(gattCharacteristic.value ?: ByteArray(0)),
                gattStatus
            )
        }

        private fun readCharacteristicWithBytes(callback: AndroidGattCallback, value: ByteArray, gattStatus: GattStatus, gattCharacteristic: BluetoothGattCharacteristic) {
            callback.callback.onCharacteristicRead(
                callback.getCharacteristicId(gattCharacteristic),
                BaseDataReader(value),
                gattStatus
            )
        }

        @Suppress("DEPRECATION")
        private fun notifyCharacteristicChanged(callback: AndroidGattCallback, gattStatus: GattStatus, gattCharacteristic: BluetoothGattCharacteristic) {
            callback.callback.onCharacteristicChanged(
                callback.getCharacteristicId(gattCharacteristic),
                BaseDataReader(gattCharacteristic.value ?: ByteArray(0))
            )
        }

        private fun notifyCharacteristicChangedWithBytes(callback: AndroidGattCallback, value: ByteArray, gattStatus: GattStatus, gattCharacteristic: BluetoothGattCharacteristic) {
            callback.callback.onCharacteristicChanged(
                callback.getCharacteristicId(gattCharacteristic),
                BaseDataReader(value)
            )
        }
    }

    /**
     * Nests the owning characteristic's id, which in turn nests the service id, so a descriptor is
     * identified by service UUID and instance, characteristic UUID and instance, then its own
     * UUID.
     */
    private fun getDescriptorId(descriptor: BluetoothGattDescriptor): Descriptor.Id {
        return Descriptor.Id(
            getCharacteristicId(descriptor.characteristic),
            descriptor.uuid
        )
    }

    /**
     * instanceId tells apart characteristics that share a UUID within the same service.
     */
    private fun getCharacteristicId(characteristic: BluetoothGattCharacteristic): Characteristic.Id {
        return Characteristic.Id(
            getServiceId(characteristic.service),
            characteristic.uuid,
            characteristic.instanceId
        )
    }

    /**
     * instanceId separates services that share a UUID on one device.
     */
    private fun getServiceId(service: BluetoothGattService): Service.Id {
        return Service.Id(service.uuid, service.instanceId)
    }
}
