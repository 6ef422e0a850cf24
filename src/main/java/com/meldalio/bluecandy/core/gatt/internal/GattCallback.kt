package com.meldalio.bluecandy.core.gatt.internal

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.AttMtu
import com.meldalio.bluecandy.api.gatt.ConnectionStatus
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor

/**
 * Each method reports one GATT event. A status value other than SUCCESS marks a failed operation,
 * and the data reader can be null.
 */
@InternalBluecandyApi
interface GattCallback {

    /**
     * Callback indicating when GATT client has connected/disconnected to/from a remote GATT server.
     *
     * @param newConnectionState New state the GATT client is in now.
     * @param status Status of the connect or disconnect operation. [com.meldalio.bluecandy.api.gatt.ConnectionStatus.SUCCESS]. [com.meldalio.bluecandy.api.gatt.ConnectionStatus.ERROR] otherwise.
     */
    fun onConnectionStateChange(newConnectionState: ConnectionState, status: ConnectionStatus)

    /**
     * Callback invoked when the list of remote services, characteristics and descriptors for the remote device have been updated, ie new services have been discovered.
     *
     * @param status GATT SUCCESS if the remote device has been explored successfully.
     */
    fun onServicesDiscovered(status: GattStatus)

    /**
     * Callback reporting the result of a characteristic read operation.
     *
     * @param characteristicId The characteristic that was read.
     * @param dataReader The data read from the given characteristic.
     * @param status GATT SUCCESS if the read operation was completed successfully.
     */
    fun onCharacteristicRead(
        characteristicId: Characteristic.Id,
        dataReader: DataReader,
        status: GattStatus,
    )

    /**
     * Callback indicating the result of a characteristic write operation.
     *
     * @param characteristicId The characteristic that was written to the associated remote device.
     * @param status The result of the write operation [com.meldalio.bluecandy.api.gatt.GattStatus.SUCCESS] if the operation succeeded.
     */
    fun onCharacteristicWrite(characteristicId: Characteristic.Id, status: GattStatus)

    /**
     * Callback triggered as a result of a remote characteristic notification.
     *
     * @param characteristicId The characteristic that was changed
     * @param dataReader data the changed value the characteristic
     */
    fun onCharacteristicChanged(
        characteristicId: Characteristic.Id,
        dataReader: DataReader,
    )

    /**
     * Callback reporting the result of a descriptor write operation.
     *
     * @param descriptorId The descriptor that was written
     * @param status GATT SUCCESS if the write operation was completed successfully
     */
    fun onDescriptorWrite(descriptorId: Descriptor.Id, status: GattStatus)

    /**
     * Callback reporting the result of a descriptor read operation.
     *
     * @param descriptorId The descriptor that was read
     * @param dataReader The data of the read operation.
     * @param status GATT SUCCESS if the read operation was completed successfully.
     */
    fun onDescriptorRead(descriptorId: Descriptor.Id, dataReader: DataReader, status: GattStatus)

    /**
     * Callback indicating the MTU for a given device connection has changed.
     *
     * @param mtu The new MTU size
     * @param status Status of the MTU read operation [com.meldalio.bluecandy.api.gatt.GattStatus.SUCCESS] if the read operation was successful.
     */
    fun onMtuChanged(mtu: AttMtu, status: GattStatus)

    /**
     * reasons may be null or may list the exceptions behind the failure.
     */
    fun onFatalError(reasons: List<BluetoothException>)
}
