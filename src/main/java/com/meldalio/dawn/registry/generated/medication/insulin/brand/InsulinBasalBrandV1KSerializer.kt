/*
 * Converts basal brand enum values to and from one string using each constant's serialName, so
 * formats see a plain STRING primitive rather than an enum descriptor. Decoding accepts only an
 * exact match and throws SerializationFormatException for anything else.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.SerializationFormatException
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand.*

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InsulinBasalBrandV1KSerializer : KSerializer<InsulinBasalBrand> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("InsulinBasalBrandV1", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): InsulinBasalBrand =
        when (val value = decoder.decodeString()) {
            UNKNOWN_BASAL.serialName -> UNKNOWN_BASAL
            LEVEMIR.serialName -> LEVEMIR
            TRESIBA.serialName -> TRESIBA
            INSULATARD.serialName -> INSULATARD
            PROTAPHANE.serialName -> PROTAPHANE
            BASAGLARU100.serialName -> BASAGLARU100
            else -> throw SerializationFormatException("Cannot decode InsulinBasalBrandV1 from invalid value $value.")
        }

    override fun serialize(encoder: Encoder, value: InsulinBasalBrand) {
        // Writes the same serialName that deserialize matches, so every constant reads back as
        // itself.
        encoder.encodeString(value.serialName)
    }
}
