package com.meldalio.bluecandy.api.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

/**
 * Read-only properties shared by typed characteristic specifications. Being sealed, it only allows
 * implementers in this module and package.
 */
public sealed interface TypedCharacteristicSpecification<TValue> {
    public val uuid: UUID
    public val service: ServiceSpecification
    public val valueType: KClass<*>
    public val requirement: Requirement
}
