/*
 * Adapts a service template to the public server service interface. It passes the notifier and
 * indicator functions down so each characteristic can send notifications and indications.
 * Characteristics are rebuilt from the template on every read, so callers get new wrapper objects
 * each time.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.server.ServerServiceTemplate
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

@InternalBluecandyApi
class ServerService(
    private val template: ServerServiceTemplate,
    private val notifier: suspend (Characteristic.Id, ByteArray) -> Unit,
    private val indicator: suspend (Characteristic.Id, ByteArray) -> Unit,
) : com.meldalio.bluecandy.api.gatt.server.ServerService {

    override val characteristics: Collection<com.meldalio.bluecandy.api.gatt.server.ServerCharacteristic>
        get() = template.characteristics.map { ServerCharacteristic(it, notifier, indicator) }
    override val id: Service.Id
        get() = template.id
    override val specification: ServerDefinition
        get() = template.specification
}
