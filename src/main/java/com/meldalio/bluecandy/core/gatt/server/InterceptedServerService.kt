/*
 * Wraps a ServerService so each of its characteristics is exposed as an
 * InterceptedServerCharacteristic sharing the same getInterceptor, while id and specification pass
 * through from the delegate.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.server.ServerCharacteristic
import com.meldalio.bluecandy.api.gatt.server.ServerService
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficInterceptor
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

@InternalBluecandyApi
class InterceptedServerService(
    private val delegate: ServerService,
    private val getInterceptor: () -> ServerTrafficInterceptor,
) : ServerService {

    override val characteristics: Collection<ServerCharacteristic>
        get() = delegate.characteristics.map {
            InterceptedServerCharacteristic(it, getInterceptor)
        }

    override val id: Service.Id
        get() = delegate.id

    override val specification: ServerDefinition
        get() = delegate.specification
}
