/*
 * Converts a CgmCalibration to and from a three-element structure named CgmCalibrationV1. The
 * elements are glucoseConcentration, status and trustStatus, and each is handed to its own V1
 * serializer. The descriptor fixes the element order. serialize writes indices 0, 1 and 2 in that
 * order, and deserialize reads them back in the same order before checking for the end of the
 * structure. Any change to element order or names must be made in the descriptor and in both
 * methods together.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationV1

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CgmCalibrationV1KSerializer : KSerializer<CgmCalibration> {
  /**
   * All three elements are required, so decoding has no fallback value for any of them. Indices 0
   * to 2 used below are positions in this list.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "CgmCalibrationV1") {
    element("glucoseConcentration", GlucoseConcentrationV1KSerializer.descriptor, isOptional = false)
    element("status", CgmCalibrationResultV1KSerializer.descriptor, isOptional = false)
    element("trustStatus", CgmCalibrationTrustStatusV1KSerializer.descriptor, isOptional = false)
  }
  
  override fun deserialize(decoder: Decoder): CgmCalibration {
    // For each read, the expected index 0, 1 or 2 is passed to decodeElementIndexStrictly, and its
    // result is the index given to decodeSerializableElement.
    val decoder2 = decoder.beginStructure(descriptor)
    // Elements are read one after another in declaration order.
    val glucoseConcentration: GlucoseConcentration = decoder2.decodeSerializableElement(
                                                      descriptor,
                                                      decoder2.decodeElementIndexStrictly(descriptor, 0),
                                                      GlucoseConcentrationV1KSerializer
                                                    )
    // This local holds the status element, and the local named status below holds trustStatus; the
    // constructor call maps them back by parameter name.
    val result: CgmCalibrationResult = decoder2.decodeSerializableElement(
                                        descriptor,
                                        decoder2.decodeElementIndexStrictly(descriptor, 1),
                                        CgmCalibrationResultV1KSerializer
                                      )
    val status: CgmCalibrationTrustStatus = decoder2.decodeSerializableElement(
                                        descriptor,
                                        decoder2.decodeElementIndexStrictly(descriptor, 2),
                                        CgmCalibrationTrustStatusV1KSerializer
                                      )
    val calibration = CgmCalibration(
             glucoseConcentration = glucoseConcentration,
             status = result,
             trustStatus = status
           )
    // requireEnd runs while the structure is still open, so it must stay ahead of endStructure.
    decoder2.requireEnd(descriptor)
    decoder2.endStructure(descriptor)
    return calibration
  }
  
  override fun serialize(encoder: Encoder, value: CgmCalibration) {
    // Indices must match the descriptor positions used when decoding, or a round trip would put
    // values into the wrong fields.
    val datum = encoder.beginStructure(descriptor)
    datum.encodeSerializableElement(
                       descriptor,
                       0,
                       GlucoseConcentrationV1KSerializer,
                       value.glucoseConcentration
                     )
    datum.encodeSerializableElement(
                       descriptor,
                       1,
                       CgmCalibrationResultV1KSerializer,
                       value.status
                     )
    datum.encodeSerializableElement(
                       descriptor,
                       2,
                       CgmCalibrationTrustStatusV1KSerializer,
                       value.trustStatus
                     )
    datum.endStructure(descriptor)
  }
}
