/*
 * Lists the attribute kinds that a resource-handle-to-UUID map record can describe, each carrying
 * a one-byte value.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import com.meldalio.bluecandy.api.HasUniqueValue

enum class AttributeType(override val value: UByte) : HasUniqueValue<UByte> {
    PRIMARY_SERVICE(0x00u),
    SECONDARY_SERVICE(0x01u),
    CHARACTERISTIC_VALUE(0x02u);
}
