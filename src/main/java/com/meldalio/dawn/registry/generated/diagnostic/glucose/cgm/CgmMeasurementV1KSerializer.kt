/*
 * Reads and writes CgmMeasurement as a three-element structure laid out by descriptor, with value,
 * trend and trendDirection at positions 0, 1 and 2. deserialize reads the elements strictly in
 * that order, builds the measurement, and then calls requireEnd before finishing. serialize writes
 * the same three positions in the same order.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirectionV1KSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendV1KSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1KSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer

import kx.a_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kx.i_2
import kx.l_2

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CgmMeasurementV1KSerializer : KSerializer<CgmMeasurement> {
    // Class descriptor with the required "value" and the optional trend elements.
    override val descriptor: SerialDescriptor = run {
        val typeParameters = emptyArray<SerialDescriptor>()
        if ("CgmMeasurementV1".isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = a_2("CgmMeasurementV1")
        builder.apply {
            // The order in which elements are added sets the positions the two methods below use
            // by number: value 0, trend 1, trendDirection 2. Reordering these lines means changing
            // both methods.
            a("value", GlucoseConcentrationV1KSerializer.descriptor, false)
            a("trend", GlucoseConcentrationTrendV1KSerializer.descriptor, true)
            a("trendDirection", GlucoseConcentrationTrendDirectionV1KSerializer.descriptor, true)
        }
        i_2("CgmMeasurementV1", l_2.b, builder.c.size, typeParameters.toList(), builder)
    }

    override fun deserialize(decoder: Decoder): CgmMeasurement {
        val composite = decoder.beginStructure(descriptor)
        // Named arguments are evaluated in the order they are written, so the reads run value,
        // then trend, then trendDirection, and each read passes the position it expects next.
        val measurement = CgmMeasurement(
            value = composite.m(descriptor, composite.decodeElementIndexStrictly(descriptor, 0), GlucoseConcentrationV1KSerializer, null),
            trend = composite.o(descriptor, composite.decodeElementIndexStrictly(descriptor, 1), GlucoseConcentrationTrendV1KSerializer, null),
            trendDirection = composite.o(descriptor, composite.decodeElementIndexStrictly(descriptor, 2), GlucoseConcentrationTrendDirectionV1KSerializer, null),
        )
        // Runs after the measurement is built, so if it throws, the built object is discarded
        // rather than returned.
        composite.requireEnd(descriptor)
        composite.b(descriptor)
        return measurement
    }

    override fun serialize(encoder: Encoder, value: CgmMeasurement) {
        val composite = encoder.beginStructure(descriptor)
        composite.z(descriptor, 0, GlucoseConcentrationV1KSerializer, value.value)
        // trend and trendDirection go through the same call with a value that may be null, while
        // value, which is never null, uses a different call.
        composite.e(descriptor, 1, GlucoseConcentrationTrendV1KSerializer, value.trend)
        composite.e(descriptor, 2, GlucoseConcentrationTrendDirectionV1KSerializer, value.trendDirection)
        composite.b(descriptor)
    }
}
