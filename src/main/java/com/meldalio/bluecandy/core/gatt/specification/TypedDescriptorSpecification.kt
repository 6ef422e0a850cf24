/*
 * Describes a descriptor by its owning characteristic, UUID, requirement level and the Kotlin
 * class of its value.
 */
package com.meldalio.bluecandy.core.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public interface TypedDescriptorSpecification<TValue : Any> {
    public val characteristic: CharacteristicSpecification
    public val uuid: UUID
    public val requirement: Requirement
    public val valueType: KClass<TValue>
}
