/*
 * Declares a writable descriptor spec: it hands uuid, owning characteristic and requirement to the
 * DescriptorSpecification base and exposes the value's Kotlin class as valueType.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public open class WritableDescriptorSpecification<TValue : Any>(
    uuid: UUID,
    characteristic: CharacteristicSpecification,
    override val valueType: KClass<TValue>,
    requirement: Requirement,
) : DescriptorSpecification(
    uuid = uuid,
    characteristic = characteristic,
    requirement = requirement,
), DescriptorSpecification.Writable<TValue>
