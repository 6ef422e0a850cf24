package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.specification.DescriptorSpecification

/**
 * Characteristic lookups compare either this id or only its uuid.
 */
public interface ServerDescriptor {

    /**
     * The unique ID of this descriptor.
     */
    public val id: Descriptor.Id

    /**
     * The specification matching this descriptor.
     */
    public val specification: DescriptorSpecification
}
