/*
 * Value-typed description of a characteristic to build: its id, specification and descriptor
 * templates in list order.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification

public data class ServerCharacteristicTemplate(
    val id: Characteristic.Id,
    val specification: CharacteristicSpecification,
    val descriptors: List<ServerDescriptorTemplate>
)
