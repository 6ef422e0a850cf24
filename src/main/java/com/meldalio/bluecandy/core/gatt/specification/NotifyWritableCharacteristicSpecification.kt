/*
 * Notifiable characteristic that is also writable; isReadable is false because the class lacks the
 * Readable marker.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public class NotifyWritableCharacteristicSpecification<TValue : Any>(
    uuid: UUID,
    service: ServiceSpecification,
    valueType: KClass<TValue>,
    requirement: Requirement,
) : NotifiableCharacteristicSpecification<TValue>(uuid, service, valueType, requirement), CharacteristicSpecification.Writable<TValue>
