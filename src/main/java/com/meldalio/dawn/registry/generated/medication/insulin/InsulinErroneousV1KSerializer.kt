/*
 * Converts InsulinErroneous to and from a three-field structure named InsulinErroneousV1, handing
 * amount and brand to their own V1 serializers. Serialize and deserialize both address fields by
 * their position in the descriptor, so all three must stay in step. Deserialize reads each field
 * in turn and then calls requireEnd before returning the result.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.meldalio.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrandV1KSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object InsulinErroneousV1KSerializer : KSerializer<InsulinErroneous> {
    /**
     * Indices 0, 1 and 2 come from this declaration order. Amount and brand are marked optional to
     * match their nullable properties.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("InsulinErroneousV1") {
        element<Boolean>("isTimeProvided")
        element("amount", InsulinAmountV1KSerializer.descriptor, isOptional = true)
        element("brand", InsulinBrandV1KSerializer.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: InsulinErroneous) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.isTimeProvided)
        // Nullable encoding lets a null amount or brand be written without reaching the inner
        // serializer.
        encodeNullableSerializableElement(descriptor, 1, InsulinAmountV1KSerializer, value.amount)
        encodeNullableSerializableElement(descriptor, 2, InsulinBrandV1KSerializer, value.brand)
    }

    override fun deserialize(decoder: Decoder): InsulinErroneous = decoder.decodeStructure(descriptor) {
        // Each field's index comes from decodeElementIndexStrictly given the position it is
        // expected at, so input is read in descriptor order.
        val result = InsulinErroneous(
            decodeBooleanElement(descriptor, decodeElementIndexStrictly(descriptor, 0)),
            decodeNullableSerializableElement(
                descriptor,
                decodeElementIndexStrictly(descriptor, 1),
                InsulinAmountV1KSerializer,
            ),
            decodeNullableSerializableElement(
                descriptor,
                decodeElementIndexStrictly(descriptor, 2),
                InsulinBrandV1KSerializer,
            ),
        )
        requireEnd(descriptor)
        result
    }
}
