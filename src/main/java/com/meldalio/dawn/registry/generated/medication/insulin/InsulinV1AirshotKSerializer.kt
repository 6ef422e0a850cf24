/*
 * Maps Insulin.Airshot to and from a structure named AIRSHOT with a single dosage element at index
 * 0, encoded by InsulinDosageV1KSerializer. The layout matches the Administration serializer; only
 * the serial name and the subclass differ. Deserialize must read index 0, run the end check and
 * close, in that order. Serialize writes value.value at index 0 and closes.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer

import kx.a_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kx.i_2
import kx.l_2

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nw.r_2

internal object InsulinV1AirshotKSerializer : KSerializer<Insulin.Airshot> {

    // Class descriptor without type parameters
    override val descriptor: SerialDescriptor = run {
        if (r_2.f1("AIRSHOT")) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = a_2("AIRSHOT")
        builder.a("dosage", InsulinDosageV1KSerializer.descriptor, false)
        i_2("AIRSHOT", l_2.b, builder.c.size, at.r_2.g1(emptyArray<SerialDescriptor>()), builder)
    }

    override fun deserialize(decoder: Decoder): Insulin.Airshot {
        val composite = decoder.beginStructure(descriptor)
        val airshot = Insulin.Airshot(
            composite.m(
                InsulinV1AirshotKSerializer.descriptor,
                composite.decodeElementIndexStrictly(InsulinV1AirshotKSerializer.descriptor, 0),
                InsulinDosageV1KSerializer,
                null
            )
        )
        // Coming after the read of index 0, the end check covers whatever follows the dosage.
        composite.requireEnd(descriptor)
        composite.b(descriptor)
        return airshot
    }

    override fun serialize(encoder: Encoder, value: Insulin.Airshot) {
        val composite = encoder.beginStructure(descriptor)
        composite.z(InsulinV1AirshotKSerializer.descriptor, 0, InsulinDosageV1KSerializer, value.value)
        composite.b(descriptor)
    }
}
