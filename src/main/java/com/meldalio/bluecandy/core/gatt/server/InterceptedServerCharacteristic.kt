/*
 * Wraps a ServerCharacteristic so that descriptors, id and specification come straight from the
 * delegate, while indications and notifications are checked against the specification and then
 * handed to a ServerTrafficInterceptor instead of the delegate. The interceptor is fetched through
 * getInterceptor on each send, so it is resolved at call time.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.server.ServerCharacteristic
import com.meldalio.bluecandy.api.gatt.server.ServerDescriptor
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficInterceptor
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.isIndicatable
import com.meldalio.bluecandy.api.gatt.specification.isNotifiable

@InternalBluecandyApi
class InterceptedServerCharacteristic(
    private val delegate: ServerCharacteristic,
    private val getInterceptor: () -> ServerTrafficInterceptor,
): ServerCharacteristic {

    override val descriptors: Collection<ServerDescriptor>
        get() = delegate.descriptors

    override val id: Characteristic.Id
        get() = delegate.id

    override val specification: CharacteristicSpecification
        get() = delegate.specification

    override suspend fun indicate(data: ByteArray) {
        // check throws IllegalStateException before the interceptor is reached when the
        // specification does not allow indications.
        check(specification.isIndicatable()) {
            "Characteristic ${specification.uuid} does not support indications"
        }
        getInterceptor().onIndicateCharacteristicChanged(id, data)
    }

    override suspend fun notify(data: ByteArray) {
        check(specification.isNotifiable()) {
            "Characteristic ${specification.uuid} does not support notifications"
        }
        getInterceptor().onNotifyCharacteristicChanged(id, data)
    }
}
