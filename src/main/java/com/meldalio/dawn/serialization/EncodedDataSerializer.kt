/*
 * Contract for turning a value into EncodedData and back, keyed by a type code; sealedTypes is an
 * empty list unless an implementation overrides it.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlin.reflect.KClass

@InternalDawnApi
interface EncodedDataSerializer<Type> {
    val type: KClass<*>
    val code: EncodedTypeCode
    val sealedTypes: List<KClass<*>>
        get() = emptyList()

    fun serialize(value: Type): EncodedData

    fun deserialize(data: EncodedData): Type
}
