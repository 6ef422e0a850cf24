package com.quanoto.rmf.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

/**
 * Airshot origin property encoder/decoder for data transmission.
 * 
 *
 * 
 * **WARNING**: This object only encodes/decodes to the latest version of AirshotOrigin. Clients that need
 * to encode/decode only a specific version should use:
 * 
 * - [AirshotOriginV1EncodedDataSerializer]
 * 
 */
public object AirshotOriginEncodedDataSerializer : EncodedDataSerializer {

  override val type: KClass<*> = AirshotOrigin::class

  /**
   * Must equal the code 239 given to AirshotOriginV1EncodedDataSerializer, since both identify
   * AirshotOrigin.
   */
  override val code: UShort = 239u

  override val sealedTypes: List<KClass<*>> = emptyList()

  /**
   * Decoding follows the version stored in the data, while encoding always writes the latest
   * version.
   */
  override fun deserialize(data: EncodedData): AirshotOrigin =
    when (data.version.toInt()) {
      // Only version 1 decodes. Any other version throws UnknownEncodedTypeVersionException with
      // the code and version, so each new version needs its own branch.
      1 -> AirshotOriginV1EncodedDataSerializer.deserialize(data)
      else -> throw UnknownEncodedTypeVersionException(code, data.version)
    } as AirshotOrigin

  /**
   * Throws ClassCastException when dataPoint is not an AirshotOrigin.
   */
  override fun serialize(dataPoint: Any): EncodedData = serialize(dataPoint as AirshotOrigin)

  /**
   * Serialize an instance of [AirshotOrigin] to encoded data using the most up to date version.
   * 
   *
   * @param value
   *
   * - [AirshotOrigin] to serialize.
   * 
   *
   * @return the [EncodedData] of the provided [AirshotOrigin] instance.
   *
   */
  public fun serialize(value: AirshotOrigin): EncodedData =
    AirshotOriginV1EncodedDataSerializer.serialize(value)
}
