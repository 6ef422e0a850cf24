/*
 * Notifiable characteristic that is also readable and writable, so isReadable, isWritable and
 * isNotifiable are all true for it.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public class NotifyReadWritableCharacteristicSpecification<TValue : Any>(
    uuid: UUID,
    service: ServiceSpecification,
    valueType: KClass<TValue>,
    requirement: Requirement,
) : NotifiableCharacteristicSpecification<TValue>(uuid, service, valueType, requirement), CharacteristicSpecification.ReadWritable<TValue>
