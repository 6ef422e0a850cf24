/*
 * Serves as the entry point for every Location case under type code 0x0319. A single serializer
 * covers all three sealed subtypes. Writing always uses the version 1 serializer, and reading
 * dispatches on the stored version.
 */
package com.meldalio.dawn.registry.generated.context.location

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import kotlin.reflect.KClass

object LocationEncodedDataSerializer : EncodedDataSerializer<Location> {

    override val type: KClass<Location> = Location::class

    /**
     * Names all three cases declared in the sealed Location interface.
     */
    override val sealedTypes: List<KClass<out Location>> = listOf(
        Location.Named::class,
        Location.Coordinates::class,
        Location.Enriched::class,
    )

    override val code: EncodedTypeCode = EncodedTypeCode(0x0319)

    /**
     * Version 1 is the only one that can be read; any other stored version throws
     * UnknownEncodedTypeVersionException carrying code 0x0319.
     */
    override fun deserialize(data: EncodedData) = when (data.version.value.toInt()) {
        1 -> LocationV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(value: Location): EncodedData =
        LocationV1EncodedDataSerializer.serialize(value)
}
