/*
 * Notifiable characteristic that is also readable; isWritable is false because the class lacks the
 * Writable marker.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public class NotifyReadableCharacteristicSpecification<TValue : Any>(
    uuid: UUID,
    service: ServiceSpecification,
    valueType: KClass<TValue>,
    requirement: Requirement,
) : NotifiableCharacteristicSpecification<TValue>(uuid, service, valueType, requirement), CharacteristicSpecification.Readable<TValue>
