/*
 * Descriptor specification that carries its value type as a KClass and is marked both readable and
 * writable for the extension checks.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public open class ReadWritableDescriptorSpecification<TValue : Any>(
    uuid: UUID,
    characteristic: CharacteristicSpecification,
    override val valueType: KClass<TValue>,
    requirement: Requirement,
): DescriptorSpecification(uuid, characteristic, requirement), DescriptorSpecification.ReadWritable<TValue>
