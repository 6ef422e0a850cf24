/*
 * Implementations convert values to and from EncodedData, each tagged with a type code;
 * sealedTypes defaults to an empty list.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlin.reflect.KClass

@InternalDawnApi
public interface EncodedDataSerializer<Type> {

    public val type: KClass<*>

    public val sealedTypes: List<KClass<*>>
        get() = emptyList()

    public val code: EncodedTypeCode

    public fun deserialize(data: EncodedData): Type

    public fun serialize(value: Type): EncodedData
}
