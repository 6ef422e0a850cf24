/*
 * Stores items grouped by UUID and lets each UUID hold a single instance id. Lookups either match
 * the whole id or take the first item for a UUID.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.core.gatt.internal.access.HasUuidAndInstanceId
import com.meldalio.bluecandy.core.gatt.internal.access.UuidAndInstanceId
import java.util.UUID

@InternalBluecandyApi
internal class UuidInstanceMap<
    TId : UuidAndInstanceId, TItem : HasUuidAndInstanceId
> {
    private val instanceMap = HashMap<UUID, MutableList<TItem>>()

    // getOrPut creates the UUID's list before the checks. For example, after adding (U, 1), adding
    // (U, 1) again is ignored, while adding (U, 2) throws GattAccessException listing the existing
    // instance ids.
    fun add(item: TItem) {
        val list = instanceMap.getOrPut(item.id.uuid) { mutableListOf() }

        if (list.isNotEmpty() && list.any { it.id.instanceId == item.id.instanceId }) {
            // Same instance is already registered; nothing to add.
            return
        }

        if (list.isNotEmpty()) {
            throw GattAccessException(
                "Multiple instances of the same UUID with different instanceIds are not supported. See MAD-5364.\n" +
                    "uuid: ${item.id.uuid}\n" +
                    "existing instanceIds: ${list.map { it.id.instanceId }}\n" +
                    "new instanceId: ${item.id.instanceId}"
            )
        }

        list.add(item)
    }

    fun get(id: TId): TItem {
        return getOrNull(id)
            ?: throw GattAccessException("Item with id not found: $id")
    }

    fun getFirst(uuid: UUID): TItem {
        return instanceMap[uuid]?.first()
            ?: throw GattAccessException("Item with UUID not found: $uuid")
    }

    fun getFirstOrNull(uuid: UUID): TItem? {
        return instanceMap[uuid]?.firstOrNull()
    }

    // Matches on full id equality, so a known UUID with another instance id gives null.
    fun getOrNull(id: TId): TItem? {
        return instanceMap[id.uuid]?.find { it.id == id }
    }

    // Flattens into a new list on every read. The order follows HashMap iteration, not insertion
    // order.
    val instances: List<TItem>
        get() = instanceMap.values.flatten()
}
