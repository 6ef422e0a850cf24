/*
 * Holds one service's characteristics by UUID and instance id, and resolves characteristic and
 * descriptor lookups, throwing GattAccessException when one is absent. Descriptor lookups go
 * through the owning characteristic. Change observation enqueues actions on the shared
 * GattConnection and returns that connection's combined change flow.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@InternalBluecandyApi
internal abstract class Service(
    val gattConnection: GattConnection,
): com.meldalio.bluecandy.api.gatt.access.Service {

    private val characteristicMap = UuidInstanceMap<Characteristic.Id, Characteristic>()

    fun add(characteristic: Characteristic) {
        characteristicMap.add(characteristic)
    }

    override fun get(characteristicId: Characteristic.Id): Characteristic = getOrNull(characteristicId)
        ?: throw GattAccessException("Characteristic not available: $characteristicId")

    override val characteristics: Collection<Characteristic>
        get() = characteristicMap.instances

    override fun getOrNull(characteristicId: Characteristic.Id): Characteristic? =
        characteristicMap.getOrNull(characteristicId)


    override fun get(descriptorId: Descriptor.Id): Descriptor =
        get(descriptorId.characteristicId).get(descriptorId)

    /**
     * Every passed characteristic must be the internal Characteristic type, or the cast throws
     * ClassCastException. One observe action is enqueued per characteristic before the flow for
     * their ids is returned, so the actions are queued even if the flow is never collected.
     */
    override fun observeChanges(
        characteristics: Set<Characteristic>
    ): Flow<Pair<Characteristic.Id, DataReader>> {
        characteristics
            .map { it as com.meldalio.bluecandy.core.gatt.internal.access.Characteristic }
            .forEach { gattConnection.enqueueAction(it.createObserveChangesActionInternal()) }

        return gattConnection.getCharacteristicChangedMultiFlow(characteristics.map { it.id }.toSet())
    }

    override fun get(characteristicUuid: UUID): Characteristic {
        return getOrNull(characteristicUuid)
            ?: throw GattAccessException("Characteristic not available: $characteristicUuid")
    }

    /**
     * With at most one instance per UUID, the first entry is the only one.
     */
    override fun getOrNull(characteristicUuid: UUID): Characteristic? {
        return characteristicMap.getFirstOrNull(characteristicUuid)
    }

}
