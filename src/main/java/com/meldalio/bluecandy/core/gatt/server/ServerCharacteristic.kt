/*
 * Wraps a characteristic template so server code can push data to the client. Each send checks the
 * specification's properties, then hands the characteristic id and payload to the notifier or
 * indicator supplied by the owner. Descriptors, id and specification are read from the template on
 * every access.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.server.ServerCharacteristicTemplate
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.isIndicatable
import com.meldalio.bluecandy.api.gatt.specification.isNotifiable

class ServerCharacteristic(
    private val template: ServerCharacteristicTemplate,
    private val notifier: suspend (Characteristic.Id, ByteArray) -> Unit,
    private val indicator: suspend (Characteristic.Id, ByteArray) -> Unit,
) : com.meldalio.bluecandy.api.gatt.server.ServerCharacteristic {

    override suspend fun indicate(data: ByteArray) {
        // `error` throws IllegalStateException before the indicator is called, so an unsupported
        // characteristic never reaches the send function.
        if (!specification.isIndicatable()) {
            error("Characteristic ${specification.uuid} does not support indications")
        }
        indicator(id, data)
    }

    override suspend fun notify(data: ByteArray) {
        if (!specification.isNotifiable()) {
            error("Characteristic ${specification.uuid} does not support notifications")
        }
        notifier(id, data)
    }

    override val descriptors: Collection<com.meldalio.bluecandy.api.gatt.server.ServerDescriptor>
        get() = template.descriptors.map(::ServerDescriptor)
    override val id: Characteristic.Id
        get() = template.id
    override val specification: CharacteristicSpecification
        get() = template.specification
}
