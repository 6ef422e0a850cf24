/*
 * Exposes a descriptor template through the public server descriptor interface, with no state of
 * its own; id and specification are read straight from the template on each access.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.server.ServerDescriptorTemplate
import com.meldalio.bluecandy.api.gatt.specification.DescriptorSpecification

class ServerDescriptor(
    private val template: ServerDescriptorTemplate,
) : com.meldalio.bluecandy.api.gatt.server.ServerDescriptor {
    override val id: Descriptor.Id
        get() = template.id
    override val specification: DescriptorSpecification
        get() = template.specification
}
