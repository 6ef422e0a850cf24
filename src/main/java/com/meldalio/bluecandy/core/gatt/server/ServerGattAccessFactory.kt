/*
 * Supplies a ServerDefinition together with a create method that returns a ServerApplication typed
 * to that definition.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.core.gatt.specification.ServerDefinition

interface ServerGattAccessFactory<TDefinition: ServerDefinition> {
    val definition: TDefinition
    fun create(): ServerApplication<TDefinition>
}
