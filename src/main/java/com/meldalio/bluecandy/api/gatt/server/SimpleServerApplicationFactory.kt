/*
 * Wraps a caller-supplied function as a ServerApplicationFactory whose definition stays fixed for
 * every application it produces.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

public class SimpleServerApplicationFactory<TDefinition : ServerDefinition>(
    override val definition: TDefinition,
    private val createFunction: (instanceId: Int) -> ServerApplication<TDefinition>
) : ServerApplicationFactory<TDefinition> {

    /**
     * Delegates straight to createFunction on each call; the factory keeps no created instances.
     */
    override fun create(instanceId: Int): ServerApplication<TDefinition> =
        createFunction(instanceId)
}
