/*
 * Characteristic that is readable and writable but not notifiable. It is open, so subclasses may
 * add markers or descriptors.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public open class ReadWritableCharacteristicSpecification<TValue : Any>(
    uuid: UUID,
    service: ServiceSpecification,
    override val valueType: KClass<TValue>,
    requirement: Requirement,
): CharacteristicSpecification(uuid, service, requirement), CharacteristicSpecification.ReadWritable<TValue>
