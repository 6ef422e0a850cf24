/*
 * Describes a characteristic by its owning service, UUID, requirement level and the Kotlin class
 * of its value.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public interface TypedCharacteristicSpecification<TValue : Any> {
    public val service: ServiceSpecification
    public val uuid: UUID
    public val requirement: Requirement
    public val valueType: KClass<TValue>
}
