/*
 * Reads encoded HbA1c data by choosing a serializer from the version number the data carries, and
 * writes new data through the version 1 serializer every time. The type is registered under type
 * code 110, the same code the version 1 serializer puts into the data it writes.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException

import kotlin.reflect.KClass

import com.quanoto.rmf.dawn.serialization.EncodedData

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

import serialization.TypeCode

public object HbA1cEncodedDataSerializer : EncodedDataSerializer<HbA1c> {

    override public val type: KClass<HbA1c> = HbA1c::class

    /**
     * HbA1c is a value class and cannot be subclassed, so there are no subtypes to list.
     */
    override public val sealedTypes: List<KClass<out HbA1c>> = emptyList()

    override public val code: TypeCode = TypeCode(110)

    // Only version 1 of the encoding is known.
    @Throws(UnknownEncodedTypeVersionException::class)
    override public fun deserialize(data: EncodedData): HbA1c = when (data.version.toInt()) {
        // Only version 1 is accepted. Any other version, for example 2, throws an exception that
        // carries code 110 and version 2.
        1 -> HbA1cV1EncodedDataSerializer.deserialize(data)

        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override public fun serialize(value: HbA1c): EncodedData = HbA1cV1EncodedDataSerializer.serialize(value)

}
