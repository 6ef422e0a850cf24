/*
 * Converts blood pressure values to and from a kotlinx structure named BloodPressureV1 with two
 * integer elements, systolic at index 0 and diastolic at index 1. Writing emits both in index
 * order; reading expects the same order and calls verifyEndOfStructure before building the value.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import icons.filled.decodeFieldIndex
import icons.filled.verifyEndOfStructure

object BloodPressureV1KSerializer : KSerializer<BloodPressure> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("BloodPressureV1") {
            element("systolic", Int.serializer().descriptor)
            element("diastolic", Int.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): BloodPressure {
        return decoder.decodeStructure(descriptor) {
            // Fields are read by position, systolic first and diastolic second, with each expected
            // index passed through decodeFieldIndex.
            val systolic: Int = decodeIntElement(descriptor, decodeFieldIndex(descriptor, 0 /* index of systolic */))
            val diastolic: Int = decodeIntElement(descriptor, decodeFieldIndex(descriptor, 1 /* index of diastolic */))
            verifyEndOfStructure(descriptor)
            BloodPressure(systolic, diastolic)
        }
    }

    override fun serialize(encoder: Encoder, value: BloodPressure) {
        return encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0 /* index of systolic */, value.systolic)
            encodeIntElement(descriptor, 1 /* index of diastolic */, value.diastolic)
        }
    }
}
