package com.meldalio.bluecandy.api.gatt.access

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.gatt.GattUuidConverter

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import com.meldalio.bluecandy.core.gatt.internal.access.HasUuidAndInstanceId
import com.meldalio.bluecandy.core.gatt.internal.access.UuidAndInstanceId

/**
 * Represents a BluetoothGattCharacteristic in a structured way.
 */
public interface Characteristic : HasUuidAndInstanceId {

    /**
     * Identity is the owning service Id plus UUID plus instance id, so equal UUIDs under different
     * services or instances compare unequal. The String constructor throws BluetoothException for
     * an invalid identifier.
     */
    public data class Id(val serviceId: Service.Id, override val uuid: UUID, override val instanceId: Int) : UuidAndInstanceId {
        public constructor(
            serviceUuid: UUID,
            serviceInstanceId: Int,
            characteristicUuid: UUID,
            characteristicInstanceId: Int
        ) : this(Service.Id(serviceUuid, serviceInstanceId), characteristicUuid, characteristicInstanceId)

        /**
         * @param toBeConvertedIntoServiceUuid is transformed into a UUID on constructing this instance, see [UUID].
         * @param toBeConvertedIntoCharacteristicUuid is transformed into a UUID on constructing this instance, see [UUID].
         */
        public constructor(
            toBeConvertedIntoServiceUuid: String,
            serviceInstanceId: Int,
            toBeConvertedIntoCharacteristicUuid: String,
            characteristicInstanceId: Int
        ) : this(
            GattUuidConverter.toUuid(toBeConvertedIntoServiceUuid),
            serviceInstanceId,
            GattUuidConverter.toUuid(toBeConvertedIntoCharacteristicUuid),
            characteristicInstanceId
        )
    }

    /**
     * Notifiable and indicatable are separate flags because GATT notifications and indications are
     * distinct mechanisms.
     */
    public data class Properties(
        val readable: Boolean,
        val writable: Boolean,
        val notifiable: Boolean,
        val indicatable: Boolean
    )
    override val id: Id

    public val properties: Properties
    public val descriptors: Collection<Descriptor>

    public operator fun get(descriptorUuid: UUID): Descriptor
    public fun getOrNull(descriptorId: Descriptor.Id): Descriptor?
    public operator fun get(descriptorId: Descriptor.Id): Descriptor
    /**
     * Each emitted reader holds one changed value.
     */
    public fun observeChanges(): Flow<DataReader>

    /**
     * @param timeout the time in milliseconds in which the operation must complete.
     */
    public suspend fun read(timeout: Long = CHARACTERISTIC_READ_TIMEOUT): DataReader

    /**
     * @param timeout the time in milliseconds in which the operation must complete.
     */
    public suspend fun write(writer: DataWriter, timeout: Long = CHARACTERISTIC_WRITE_TIMEOUT)

    public companion object {
        // The timeout is in milliseconds: 30_000L is 30 seconds.
        public const val CHARACTERISTIC_READ_TIMEOUT: Long = 30_000L
        public const val CHARACTERISTIC_WRITE_TIMEOUT: Long = 30_000L
    }
}
