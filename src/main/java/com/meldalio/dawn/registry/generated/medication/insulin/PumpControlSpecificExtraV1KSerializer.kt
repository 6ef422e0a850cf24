/*
 * Converts PumpControlSpecificExtra to and from a structured form of seven elements in a fixed
 * order, under the serial name PumpControlSpecificExtraV1. The descriptor is assembled once when
 * the object initializes. Both deserialize and serialize refer to elements by the indices 0 to 6,
 * which follow the order in which the names are listed there. Float fields go through
 * SpecialTokenFloatSerializer, insulin amounts through InsulinAmountV1KSerializer and the
 * activation type through PumpActivationTypeV1KSerializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.SpecialTokenFloatSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kx.a_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kx.i_2
import kx.l_2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PumpControlSpecificExtraV1KSerializer : KSerializer<PumpControlSpecificExtra> {
    /**
     * Set only in the init block below, which Kotlin requires to assign this val before the object
     * can be used.
     */
    override val descriptor: SerialDescriptor

    // Class descriptor built element by element, without type parameters
    init {
        val typeParameters = emptyArray<SerialDescriptor>()
        if ("PumpControlSpecificExtraV1".isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = a_2("PumpControlSpecificExtraV1")
        // The names listed here, in this order, line up with the element indices used later:
        // lagTime is 0, programmedImmediateAmount is 1, and so on up to activationType at 6,
        // matching the indices in deserialize and serialize.
        builder.a("lagTime", SpecialTokenFloatSerializer.descriptor, false)
        builder.a("programmedImmediateAmount", InsulinAmountV1KSerializer.descriptor, false)
        builder.a("programmedExtendedDuration", SpecialTokenFloatSerializer.descriptor, false)
        builder.a("programmedExtendedAmount", InsulinAmountV1KSerializer.descriptor, false)
        builder.a("programmedEventReceived", mx.h_2.b, false)
        builder.a("deliveredEventReceived", mx.h_2.b, false)
        builder.a("activationType", PumpActivationTypeV1KSerializer.descriptor, false)
        descriptor = i_2(
            "PumpControlSpecificExtraV1",
            l_2.b,
            builder.c.size,
            typeParameters.toList(),
            builder,
        )
    }

    override fun deserialize(decoder: Decoder): PumpControlSpecificExtra {
        val input = decoder.beginStructure(descriptor)
        // Each field is read at a fixed position. The index passed to decodeElementIndexStrictly,
        // 0 through 6, mirrors the order listed in the init block, so the constructor arguments
        // are filled strictly in that sequence.
        val result = PumpControlSpecificExtra(
            lagTime = input.m(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 0),
                SpecialTokenFloatSerializer,
                null,
            ).toFloat(),
            programmedImmediateAmount = input.m(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 1),
                InsulinAmountV1KSerializer,
                null,
            ),
            programmedExtendedDuration = input.m(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 2),
                SpecialTokenFloatSerializer,
                null,
            ).toFloat(),
            programmedExtendedAmount = input.m(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 3),
                InsulinAmountV1KSerializer,
                null,
            ),
            programmedEventReceived = input.A(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 4),
            ),
            deliveredEventReceived = input.A(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 5),
            ),
            activationType = input.m(
                descriptor,
                input.decodeElementIndexStrictly(descriptor, 6),
                PumpActivationTypeV1KSerializer,
                null,
            ),
        )
        // requireEnd runs only after all seven elements have been read, and before the structure
        // is closed on the next line.
        input.requireEnd(descriptor)
        input.b(descriptor)
        return result
    }

    override fun serialize(encoder: Encoder, value: PumpControlSpecificExtra) {
        val output = encoder.beginStructure(descriptor)
        // Writes the seven fields in index order 0 to 6 with the same serializers used for
        // reading, so the written order matches what deserialize reads.
        output.z(descriptor, 0, SpecialTokenFloatSerializer, value.lagTime)
        output.z(
            descriptor = descriptor,
            index = 1,
            serializer = InsulinAmountV1KSerializer,
            value = value.programmedImmediateAmount,
        )
        output.z(
            descriptor = descriptor,
            index = 2,
            serializer = SpecialTokenFloatSerializer,
            value = value.programmedExtendedDuration,
        )
        output.z(
            descriptor = descriptor,
            index = 3,
            serializer = InsulinAmountV1KSerializer,
            value = value.programmedExtendedAmount,
        )
        // The two Boolean flags take indices 4 and 5, the same positions deserialize reads them
        // from.
        output.s(descriptor, 4, value.programmedEventReceived)
        output.s(descriptor, 5, value.deliveredEventReceived)
        output.z(descriptor, 6, PumpActivationTypeV1KSerializer, value.activationType)
        // The structure is closed only after all seven fields have been written.
        output.b(descriptor)
    }
}
