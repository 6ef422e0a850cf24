/*
 * Encodes Insulin.Administration as a structure named ADMINISTRATION with one required field,
 * dosage, whose contents are delegated entirely to InsulinDosageV1KSerializer. deserialize reads
 * dosage at expected index 0 through decodeElementIndexStrictly and builds the Administration
 * inside decodeStructure. serialize writes dosage at the same index inside encodeStructure.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosageV1KSerializer

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object InsulinV1AdministrationKSerializer : KSerializer<Insulin.Administration> {
    /**
     * The single element sits at index 0, the value both methods hard-code, so adding an element
     * before it would move dosage off that index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ADMINISTRATION") {
            element(
                elementName = "dosage", descriptor = InsulinDosageV1KSerializer.descriptor,
                isOptional = false
            )
        }

    override fun deserialize(decoder: Decoder): Insulin.Administration = decoder.decodeStructure(descriptor) {
        val administration = Insulin.Administration(
            dosage = decodeSerializableElement(
                descriptor = descriptor,
                index = decodeElementIndexStrictly(descriptor, 0),
                deserializer = InsulinDosageV1KSerializer,
            ),
        )
        // The administration is returned only if requireEnd, which runs after dosage is read,
        // returns normally.
        requireEnd(descriptor)
        administration
    }

    override fun serialize(encoder: Encoder, value: Insulin.Administration) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = InsulinDosageV1KSerializer,
                value = value.dosage,
            )
        }
    }
}
