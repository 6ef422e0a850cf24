package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

/**
 * A portable definition of a GATT server application.
 *
 * Creates application instances of the same service definition, each with its own instance ID.
 */
interface ServerApplicationFactory<TDefinition : ServerDefinition> {
    val definition: TDefinition
    /**
     * instanceId becomes part of serviceId, next to the definition's UUID.
     */
    fun create(instanceId: Int): ServerApplication<TDefinition>
}
