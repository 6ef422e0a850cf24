/*
 * Routes BolusAdviceSpecificExtra encoded data by version number. Reading picks a per-version
 * serializer from the version stored in the data, while writing always goes through the version 1
 * serializer.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

/**
 *
 * BolusAdviceSpecificExtra specific - Encoded data serializer
 */
object BolusAdviceSpecificExtraEncodedDataSerializer : com.quanoto.rmf.dawn.serialization.EncodedDataSerializer<BolusAdviceSpecificExtra> {
  override val type: kotlin.reflect.KClass<BolusAdviceSpecificExtra> = BolusAdviceSpecificExtra::class

  /**
   * Must equal the type code given to the version 1 serializer, which also uses 532.
   */
  override val code: com.quanoto.rmf.dawn.serialization.EncodedTypeCode = com.quanoto.rmf.dawn.serialization.EncodedTypeCode(532)

  override val sealedTypes: kotlin.collections.List<kotlin.reflect.KClass<*>> = emptyList()

  @Throws(com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException::class)
  override fun deserialize(data: com.quanoto.rmf.dawn.serialization.EncodedData): BolusAdviceSpecificExtra {
    val version = data.version.value.toInt()
    // Only version 1 is known; any other number, such as 2, throws
    // UnknownEncodedTypeVersionException with this code and the received version.
    return when (version) {
      1 -> BolusAdviceSpecificExtraV1EncodedDataSerializer.deserialize(data)
      else -> throw com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException(code, data.version)
    }
  }

  override fun serialize(`value`: BolusAdviceSpecificExtra): com.quanoto.rmf.dawn.serialization.EncodedData =
      BolusAdviceSpecificExtraV1EncodedDataSerializer.serialize(value)
}
