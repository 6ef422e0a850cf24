/*
 * Encodes a MigratedSensorMeasurement as a two-element structure, with the uuid string at index 0
 * and the id long at index 1, and decodes it back. Serialize writes both elements in descriptor
 * order between beginStructure and endStructure. Deserialize reads them in that same fixed order,
 * passes each expected index through decodeElementIndexStrictly, and calls requireEnd before it
 * closes the structure.
 */
package com.quanoto.rmf.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("RedundantVisibilityModifier")
public object MigratedSensorMeasurementV1KSerializer : KSerializer<MigratedSensorMeasurement> {
  /**
   * The order of the elements here sets indices 0 and 1, which serialize and deserialize both
   * hard-code, so reordering them would change which index each value is written at and read from.
   * Both elements are marked as required.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "MigratedSensorMeasurementV1") {
    element<String>(elementName = "sensorMeasurementUuid", isOptional = false)
    element<Long>(elementName = "sensorMeasurementId", isOptional = false)
  }

  override fun serialize(encoder: Encoder, `value`: MigratedSensorMeasurement) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(
      descriptor = descriptor,
      index = 0,
      value = value.sensorMeasurementUuid
    )
    compositeOutput.encodeLongElement(
      descriptor = descriptor,
      index = 1,
      value = value.sensorMeasurementId
    )
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): MigratedSensorMeasurement {
    val compositeInput = decoder.beginStructure(descriptor)
    // Fields are read strictly in index order, 0 then 1. Each goes through decodeElementIndexStrictly with
    // its expected index.
    val sensorMeasurementUuid = compositeInput.decodeStringElement(
      descriptor = descriptor,
      index = decodeElementIndexStrictly(
        compositeInput = compositeInput,
        serialDescriptor = descriptor,
        index = 0
      )
    )
    val sensorMeasurementId = compositeInput.decodeLongElement(
      descriptor = descriptor,
      index = decodeElementIndexStrictly(
        compositeInput = compositeInput,
        serialDescriptor = descriptor,
        index = 1
      )
    )
    // The measurement is built before requireEnd runs, but it is returned only if requireEnd and
    // endStructure both finish without throwing.
    val measurement = MigratedSensorMeasurement(
      sensorMeasurementUuid = sensorMeasurementUuid,
      sensorMeasurementId = sensorMeasurementId,
    )
    requireEnd(compositeInput, descriptor)
    compositeInput.endStructure(descriptor)
    return measurement
  }
}
