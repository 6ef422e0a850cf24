package com.meldalio.bluecandy.api.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

/**
 * A [DescriptorSpecification] that is expected to support reading and writing.
 */
public open class ReadWritableDescriptorSpecification<TValue>(
    uuid: UUID,
    characteristic: CharacteristicSpecification,
    override val valueType: KClass<*>,
    requirement: Requirement,
) : DescriptorSpecification(
    uuid = uuid,
    characteristic = characteristic,
    requirement = requirement,
), DescriptorSpecification.ReadWritable<TValue>
