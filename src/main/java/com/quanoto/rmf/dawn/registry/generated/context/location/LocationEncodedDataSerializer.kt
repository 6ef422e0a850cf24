/*
 * Maps Location to and from EncodedData under type code 793, naming its three sealed subtypes.
 * Reading checks the version before delegating to the version 1 serializer, while writing
 * delegates to it directly.
 */
package com.quanoto.rmf.dawn.registry.generated.context.location

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

public object LocationEncodedDataSerializer : EncodedDataSerializer<Location> {
  override val type: KClass<*> = Location::class

  override val sealedTypes: List<KClass<*>> = arrayListOf(Location.Named::class,
      Location.Coordinates::class, Location.Enriched::class)

  override val code: UShort = 793u

  override fun deserialize(data: EncodedData): Location {
    val version = data.version
    // Only version 1 of the encoding is known
    if (version.toUByte().toUShort() != 1.toUShort()) throw
        UnknownEncodedTypeVersionException(code, version)
    return LocationV1EncodedDataSerializer.deserialize(data)
  }

  override fun serialize(value: Location): EncodedData =
      LocationV1EncodedDataSerializer.serialize(value)
}
