/*
 * Readable characteristic specification that carries its value type as a KClass. It is open, so
 * subclasses can declare descriptors.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public open class ReadableCharacteristicSpecification<TValue : Any>(
    uuid: UUID,
    service: ServiceSpecification,
    override val valueType: KClass<TValue>,
    requirement: Requirement,
) : CharacteristicSpecification(uuid, service, requirement), CharacteristicSpecification.Readable<TValue>
