/*
 * Declares a GATT service. Its Id is a UUID plus an instance id. It exposes its characteristics
 * with lookup by UUID or by full Characteristic.Id, offers descriptor lookup, and provides one
 * merged stream of changes for a chosen set of characteristics.
 */
package com.meldalio.bluecandy.api.gatt.access

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.GattUuidConverter

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import com.meldalio.bluecandy.core.gatt.internal.access.HasUuidAndInstanceId
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.core.gatt.internal.access.UuidAndInstanceId

public interface Service : HasUuidAndInstanceId {

    /**
     * The instance id tells apart services that share the same UUID.
     */
    public data class Id(override val uuid: UUID, override val instanceId: Int) : UuidAndInstanceId {
        /**
         * @param toBeConvertedIntoUuid is transformed into a UUID on constructing this instance, see [UUID].
         */
        public constructor(toBeConvertedIntoUuid: String, instanceId: Int) : this(GattUuidConverter.toUuid(toBeConvertedIntoUuid), instanceId)
    }
    override val id: Id

    public val characteristics: Collection<Characteristic>
    /**
     * A UUID lookup carries no instance id. The Characteristic.Id overloads select one exact
     * instance.
     */
    public fun getOrNull(characteristicUuid: UUID): Characteristic?
    public fun getOrNull(characteristicId: Characteristic.Id): Characteristic?
    public operator fun get(characteristicUuid: UUID): Characteristic
    @Throws(GattAccessException::class)
    public operator fun get(characteristicId: Characteristic.Id): Characteristic
    @Throws(GattAccessException::class)
    public operator fun get(descriptorId: Descriptor.Id): Descriptor
    /**
     * Each emission pairs the Id of the characteristic that changed with a reader that holds its
     * new value.
     */
    public fun observeChanges(characteristics: Set<Characteristic>): Flow<Pair<Characteristic.Id, DataReader>>
}
