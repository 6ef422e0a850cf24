/*
 * Descriptor specification that is readable but not writable, so isWritable is false unless a
 * subclass adds the Writable marker.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public open class ReadableDescriptorSpecification<TValue : Any>(
    uuid: UUID,
    characteristic: CharacteristicSpecification,
    override val valueType: KClass<TValue>,
    requirement: Requirement,
) : DescriptorSpecification(uuid, characteristic, requirement), DescriptorSpecification.Readable<TValue>
