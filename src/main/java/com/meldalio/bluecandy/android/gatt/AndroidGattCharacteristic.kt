/*
 * Wraps an Android BluetoothGattCharacteristic as the core Characteristic. It fixes an id from the
 * service id, UUID and instance id, reads the property flags once, and creates an
 * AndroidGattDescriptor for each Android descriptor. It also hands the current Android
 * characteristic to the observe, read and write actions it builds. refresh swaps in a new Android
 * object and adds only descriptors not yet known.
 */
package com.meldalio.bluecandy.android.gatt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.android.gatt.server.id
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.core.gatt.internal.access.Characteristic
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.bluecandy.core.gatt.internal.actions.Action
import com.meldalio.bluecandy.core.gatt.internal.actions.ResultAction

@InternalBluecandyApi
class AndroidGattCharacteristic(
    private val remote: BluetoothGatt,
    gattConnection: GattConnection,
    private var characteristic: BluetoothGattCharacteristic,
    serviceId: Service.Id,
    private val dispatcherProvider: DispatcherProvider
) : Characteristic(gattConnection) {

    /**
     * Built once from the constructor's characteristic; refresh does not recompute it.
     */
    override val id: com.meldalio.bluecandy.api.gatt.access.Characteristic.Id = com.meldalio.bluecandy.api.gatt.access.Characteristic.Id(
        serviceId,
        characteristic.uuid,
        characteristic.instanceId
    )

    @SuppressLint("SyntheticAccessor")
    override val properties = characteristic.properties.run {
        com.meldalio.bluecandy.api.gatt.access.Characteristic.Properties(
            readable = checkFlag(BluetoothGattCharacteristic.PROPERTY_READ),
            writable = checkFlag(BluetoothGattCharacteristic.PROPERTY_WRITE) || checkFlag(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE),
            notifiable = checkFlag(BluetoothGattCharacteristic.PROPERTY_NOTIFY),
            indicatable = checkFlag(BluetoothGattCharacteristic.PROPERTY_INDICATE),
        )
    }

    init {
        characteristic.descriptors.forEach { descriptor ->
            add(
                AndroidGattDescriptor(
                    remote = remote,
                    gattConnection = gattConnection,
                    descriptor = descriptor,
                    characteristicId = id,
                    dispatcherProvider = dispatcherProvider
                )
            )
        }
    }

    /**
     * Each factory reads the characteristic field when called, so actions created after refresh
     * use the new Android object.
     */
    override fun createObserveChangesAction(): Action = AndroidGattCharacteristicObserveChangesAction(
        remote = remote,
        characteristicId = id,
        characteristic = characteristic,
        dispatcherProvider = dispatcherProvider
    )

    override fun createReadAction(timeoutMillis: Long): ResultAction<DataReader> = AndroidGattCharacteristicReadAction(
        remote = remote,
        expectedCharacteristicId = id,
        characteristic = characteristic,
        timeoutMillis = timeoutMillis,
        dispatcherProvider = dispatcherProvider
    )

    /**
     * The writer's bytes are taken when the action is created, not when it runs.
     */
    override fun createWriteAction(dataWriter: DataWriter, timeoutMillis: Long): Action = AndroidGattCharacteristicWriteAction(
        remote = remote,
        expectedCharacteristicId = id,
        characteristic = characteristic,
        data = dataWriter.bytes,
        timeoutMillis = timeoutMillis,
        dispatcherProvider = dispatcherProvider
    )

    /**
     * True only when every bit of flag is set in the receiver.
     */
    private fun Int.checkFlag(flag: Int): Boolean = (this and flag) == flag

    /**
     * Descriptors are matched by id: ones already present are kept as they are and none are
     * removed, so calling refresh twice with the same object adds nothing the second time.
     */
    fun refresh(characteristic: BluetoothGattCharacteristic) {
        this.characteristic = characteristic
        for (descriptor in characteristic.descriptors) {
            val exists = descriptors.any { it.id == descriptor.id }
            if (!exists) {
                val androidGattDescriptor = AndroidGattDescriptor(
                    remote = remote,
                    gattConnection = gattConnection,
                    descriptor = descriptor,
                    characteristicId = id,
                    dispatcherProvider = dispatcherProvider
                )
                add(androidGattDescriptor)
            }
        }
    }
}
