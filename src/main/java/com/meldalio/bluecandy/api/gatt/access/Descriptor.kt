/*
 * Declares a GATT descriptor: an Id that places it under its characteristic, flags for read and
 * write, and suspending read and write of raw data.
 */
package com.meldalio.bluecandy.api.gatt.access

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.gatt.GattUuidConverter

import java.util.UUID

public interface Descriptor {

    /**
     * Unlike service and characteristic Ids, this Id has no instance id. A descriptor is told
     * apart only by its UUID within its characteristic.
     */
    public data class Id(val characteristicId: Characteristic.Id, val uuid: UUID) {
        /**
         * Read from the characteristic Id, so it always matches the service that owns the
         * descriptor.
         */
        public val serviceId: Service.Id
            get() = characteristicId.serviceId

        /**
         * @param toBeConvertedIntoDescriptorUuid is transformed into a UUID on constructing this instance, see [UUID].
         */
        public constructor(characteristicId: Characteristic.Id, toBeConvertedIntoDescriptorUuid: String) : this(characteristicId, GattUuidConverter.toUuid(toBeConvertedIntoDescriptorUuid))
    }

    public data class Properties(val readable: Boolean, val writable: Boolean)
    public val id: Id

    public val properties: Properties

    public suspend fun read(): DataReader
    public suspend fun write(writer: DataWriter)
}
