package com.quanoto.rmf.dawn.registry.generated.medication.insulin

/**
 *
 * BolusAdviceSpecificExtra specific - Encoded data serializer
 */
object BolusAdviceSpecificExtraEncodedDataSerializer : serialization.EncodedDataCodec<BolusAdviceSpecificExtra> {
  override val type: kotlin.reflect.KClass<BolusAdviceSpecificExtra> = BolusAdviceSpecificExtra::class

  /**
   * Must equal the code given to the V1 TypeCodec. Both are 532.
   */
  override val code: kotlin.UShort = 532u

  override val sealedTypes: kotlin.collections.List<kotlin.reflect.KClass<out BolusAdviceSpecificExtra>> = emptyList()

  @Throws(com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException::class)
  override fun deserialize(data: app.serialization.EncodedData): BolusAdviceSpecificExtra {
    // Only version 1 is readable. Any other version throws UnknownEncodedTypeVersionException
    // carrying this code and the version read.
    val version = data.version.value.toInt()
    return when (version) {
      1 -> BolusAdviceSpecificExtraV1EncodedDataSerializer.deserialize(data)
      else -> throw com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException(code, data.version)
    }
  }

  /**
   * Always delegates to the V1 codec, whichever version was read.
   */
  override fun serialize(`value`: BolusAdviceSpecificExtra): app.serialization.EncodedData =
      BolusAdviceSpecificExtraV1EncodedDataSerializer.serialize(value)
}
