/*
 * Value-typed description of one descriptor, as listed inside a ServerCharacteristicTemplate.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.specification.DescriptorSpecification

public data class ServerDescriptorTemplate(
    val id: Descriptor.Id,
    val specification: DescriptorSpecification,
)
