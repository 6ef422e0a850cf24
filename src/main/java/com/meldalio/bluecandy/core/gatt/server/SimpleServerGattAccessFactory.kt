/*
 * Pairs a definition with a lambda as a ServerGattAccessFactory; each create() call runs the
 * lambda again, so the lambda decides whether instances are fresh or shared.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.core.gatt.specification.ServerDefinition

class SimpleServerGattAccessFactory<TDefinition : ServerDefinition>(
    override val definition: TDefinition,
    private val createFunction: () -> ServerApplication<TDefinition>,
) : ServerGattAccessFactory<TDefinition> {
    override fun create(): ServerApplication<TDefinition> {
        return createFunction()
    }
}
