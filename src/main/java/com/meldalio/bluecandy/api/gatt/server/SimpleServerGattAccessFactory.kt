/*
 * Implements a server access factory by delegating every create call to the supplied function with
 * the given instance id, and exposing the definition passed in unchanged.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

internal class SimpleServerGattAccessFactory<TDefinition : ServerDefinition>(
    override val definition: TDefinition,
    private val createFunction: (instanceId: Int) -> ServerApplication<TDefinition>,
) : ServerGattAccessFactory<TDefinition> {

    override fun create(instanceId: Int): ServerApplication<TDefinition> {
        return createFunction(instanceId)
    }
}
