/*
 * Converts a CgmMeasurement to and from a structure named CgmMeasurementV1, with elements value,
 * trend and trendDirection at indices 0, 1 and 2. Each element goes through its own V1 serializer.
 * The two trend elements use the nullable element calls in both directions, so a missing trend or
 * direction round-trips as null.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement


import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirectionV1KSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendV1KSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CgmMeasurementV1KSerializer : KSerializer<CgmMeasurement> {
  public override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "CgmMeasurementV1") {
    element("value", GlucoseConcentrationV1KSerializer.descriptor, isOptional = false)
    // trend and trendDirection are marked optional, but deserialize still asks for indices 1 and 2
    // in order.
    element("trend", GlucoseConcentrationTrendV1KSerializer.descriptor, isOptional = true)
    element("trendDirection", GlucoseConcentrationTrendDirectionV1KSerializer.descriptor, isOptional = true)
  }
  
  public override fun deserialize(decoder: Decoder): CgmMeasurement {
    val decoder2 = decoder.beginStructure(descriptor)
    // Elements are read one after another in declaration order.
    val `value`: GlucoseConcentration = decoder2.decodeSerializableElement(descriptor,
        decoder2.decodeElementIndexStrictly(descriptor, 0), GlucoseConcentrationV1KSerializer)
    // The nullable call lets a null trend come back as null instead of being passed to
    // GlucoseConcentrationTrendV1KSerializer.
    val trend: GlucoseConcentrationTrend? = decoder2.decodeNullableSerializableElement(descriptor,
        decoder2.decodeElementIndexStrictly(descriptor, 1), GlucoseConcentrationTrendV1KSerializer)
    val trendDirection: GlucoseConcentrationTrendDirection? =
        decoder2.decodeNullableSerializableElement(descriptor, decoder2.decodeElementIndexStrictly(descriptor, 2),
        GlucoseConcentrationTrendDirectionV1KSerializer)
    // Built before requireEnd runs, but returned only after endStructure.
    val measurement = CgmMeasurement(
             `value` = `value`,
             trend = trend,
             trendDirection = trendDirection
           )
    // requireEnd must stay before endStructure, which closes the structure.
    decoder2.requireEnd(descriptor)
    decoder2.endStructure(descriptor)
    return measurement
  }
  
  public override fun serialize(encoder: Encoder, `value`: CgmMeasurement) {
    // Elements are written in the same index order that deserialize reads them. A null trend or
    // trendDirection is passed to the encoder as null rather than being skipped by this code.
    val datum = encoder.beginStructure(descriptor)
    datum.encodeSerializableElement(descriptor, 0, GlucoseConcentrationV1KSerializer, value.value)
    datum.encodeNullableSerializableElement(descriptor, 1, GlucoseConcentrationTrendV1KSerializer, value.trend)
    datum.encodeNullableSerializableElement(descriptor, 2, GlucoseConcentrationTrendDirectionV1KSerializer,
        value.trendDirection)
    datum.endStructure(descriptor)
  }
}
