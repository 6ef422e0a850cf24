/*
 * Reads encoded Ketones data by choosing a serializer from the version number the data carries,
 * and writes new data through the version 1 serializer every time. The type is registered under
 * type code 111, the same code the version 1 serializer puts into the data it writes.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException

import kotlin.reflect.KClass

import com.quanoto.rmf.dawn.serialization.EncodedData

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

import serialization.TypeCode

public object KetonesEncodedDataSerializer : EncodedDataSerializer<Ketones> {

    override public val type: KClass<Ketones> = Ketones::class

    /**
     * Ketones is a value class and cannot be subclassed, so there are no subtypes to list.
     */
    override public val sealedTypes: List<KClass<out Ketones>> = emptyList()

    override public val code: TypeCode = TypeCode(111)

    // Only version 1 of the encoding is known.
    @Throws(UnknownEncodedTypeVersionException::class)
    override public fun deserialize(data: EncodedData): Ketones = when (data.version.toInt()) {
        // Only version 1 is accepted. Any other version, for example 3, throws an exception that
        // carries code 111 and version 3.
        1 -> KetonesV1EncodedDataSerializer.deserialize(data)

        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override public fun serialize(value: Ketones): EncodedData = KetonesV1EncodedDataSerializer.serialize(value)

}
