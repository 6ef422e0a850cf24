/*
 * Maps Insulin.Erroneous to and from a structure named ERRONEOUS whose single element, details at
 * index 0, is handled by InsulinErroneousV1KSerializer. The element is named details in the
 * descriptor, but the value written and read is the subclass property value. Decoding reads index
 * 0, builds the Erroneous, runs the end check and closes. Encoding writes that one element and
 * closes.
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

internal object InsulinV1ErroneousKSerializer : KSerializer<Insulin.Erroneous> {

    // Class descriptor without type parameters
    override val descriptor: SerialDescriptor = run {
        if (r_2.f1("ERRONEOUS")) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = a_2("ERRONEOUS")
        builder.a("details", InsulinErroneousV1KSerializer.descriptor, false)
        i_2("ERRONEOUS", l_2.b, builder.c.size, at.r_2.g1(emptyArray<SerialDescriptor>()), builder)
    }

    override fun deserialize(decoder: Decoder): Insulin.Erroneous {
        val composite = decoder.beginStructure(descriptor)
        val erroneous = Insulin.Erroneous(
            composite.m(
                InsulinV1ErroneousKSerializer.descriptor,
                composite.decodeElementIndexStrictly(InsulinV1ErroneousKSerializer.descriptor, 0),
                InsulinErroneousV1KSerializer,
                null
            )
        )
        // The end check sits between the read of details and the close, the same order the other
        // Insulin subclass serializers use.
        composite.requireEnd(descriptor)
        composite.b(descriptor)
        return erroneous
    }

    override fun serialize(encoder: Encoder, value: Insulin.Erroneous) {
        val composite = encoder.beginStructure(descriptor)
        composite.z(InsulinV1ErroneousKSerializer.descriptor, 0, InsulinErroneousV1KSerializer, value.value)
        composite.b(descriptor)
    }
}
