/*
 * Declares a writable characteristic spec: it passes uuid, service and requirement to the
 * CharacteristicSpecification base and exposes the value's Kotlin class as valueType.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public open class WritableCharacteristicSpecification<TValue : Any>(
    uuid: UUID,
    service: ServiceSpecification,
    override val valueType: KClass<TValue>,
    requirement: Requirement,
) : CharacteristicSpecification(
    uuid = uuid,
    service = service,
    requirement = requirement,
), CharacteristicSpecification.Writable<TValue>
