/*
 * Encodes an InsulinDosage as a structure named InsulinDosageV1 with three elements in a fixed
 * order: amount through InsulinSplitV1KSerializer, brand through InsulinBrandV1KSerializer and
 * delivery through the polymorphic InsulinDeliveryDetailsV1KSerializer. Serialization writes
 * indices 0, 1 and 2 in that order, and deserialization reads them back in the same order. The
 * descriptor, the encode indices and the decode indices must therefore all agree.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.meldalio.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrandV1KSerializer
import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InsulinDosageV1KSerializer : KSerializer<InsulinDosage> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName = "InsulinDosageV1") {
        element(
            elementName = "amount",
            descriptor = InsulinSplitV1KSerializer.descriptor,
        )

        element(
            elementName = "brand",
            descriptor = InsulinBrandV1KSerializer.descriptor,
        )

        // The delivery descriptor comes from the sealed serializer, so this element is written
        // polymorphically, with a type name that selects Immediate, Extended or Multiwave.
        element(
            elementName = "delivery",
            descriptor = InsulinDeliveryDetailsV1KSerializer.descriptor,
        )
    }

    override fun serialize(encoder: Encoder, value: InsulinDosage) {
        encoder.beginStructure(descriptor).apply {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = InsulinSplitV1KSerializer,
                value = value.amount,
            )

            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = InsulinBrandV1KSerializer,
                value = value.brand,
            )

            // Delivery goes last at index 2, and a Multiwave value nests its two amounts inside
            // this element.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = InsulinDeliveryDetailsV1KSerializer,
                value = value.delivery,
            )
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InsulinDosage {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Arguments are evaluated in written order, so amount, brand and delivery are decoded as
        // indices 0, 1 and 2, and moving an argument changes the read order.
        val result = InsulinDosage(
            amount = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 0),
                InsulinSplitV1KSerializer,
                null,
            ),
            brand = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 1),
                InsulinBrandV1KSerializer,
                null,
            ),
            delivery = compositeDecoder.decodeSerializableElement(
                descriptor,
                compositeDecoder.decodeElementIndexStrictly(descriptor, 2),
                InsulinDeliveryDetailsV1KSerializer,
                null,
            ),
        )

        // This check runs only after all three elements are decoded and before the structure is
        // closed.
        compositeDecoder.requireEnd(descriptor)
        compositeDecoder.endStructure(descriptor)

        return result
    }
}
