/*
 * Hand-written kotlinx.serialization serializer that writes a BloodPressure as a two-element
 * structure named BloodPressureV1 and reads it back in a fixed order.
 */
package com.meldalio.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BloodPressureV1KSerializer: KSerializer<BloodPressure> {
    /**
     * Element indexes follow declaration order, so systolic is 0 and diastolic is 1; serialize and
     * deserialize both depend on these indexes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "BloodPressureV1",
    ) {
        element("systolic", Int.serializer().descriptor)
        element("diastolic", Int.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): BloodPressure {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)

        // Fields are read in a fixed sequence, systolic then diastolic. Each read passes its
        // expected index to decodeElementIndexStrictly instead of looping over whatever index the
        // decoder reports.
        val systolic = compositeDecoder.decodeIntElement(
            descriptor = descriptor,
            index = compositeDecoder.decodeElementIndexStrictly(descriptor, 0),
        )
        val diastolic = compositeDecoder.decodeIntElement(
            descriptor = descriptor,
            index = compositeDecoder.decodeElementIndexStrictly(descriptor, 1),
        )

        return BloodPressure(
            systolic = systolic,
            diastolic = diastolic,
        ).also {
            // Runs only after both fields are read and the object is built; requireEnd is checked
            // before endStructure closes the structure.
            compositeDecoder.requireEnd(serialDescriptor)
            compositeDecoder.endStructure(serialDescriptor)
        }
    }

    override fun serialize(encoder: Encoder, value: BloodPressure) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.systolic)
        compositeEncoder.encodeIntElement(descriptor, 1, value.diastolic)
        compositeEncoder.endStructure(descriptor)
    }
}
