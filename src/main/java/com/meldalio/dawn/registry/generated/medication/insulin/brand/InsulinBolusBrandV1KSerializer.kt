/*
 * Maps bolus brand enum values to their serialName strings and back, exposing them to formats as a
 * STRING primitive. Decoding compares the read string against each constant and throws
 * SerializationFormatException when none matches.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

import com.quanoto.rmf.dawn.SerializationFormatException
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand.*

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InsulinBolusBrandV1KSerializer : KSerializer<InsulinBolusBrand> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("InsulinBolusBrandV1", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): InsulinBolusBrand =
        when (val value = decoder.decodeString()) {
            UNKNOWN_BOLUS.serialName -> UNKNOWN_BOLUS
            NOVORAPID.serialName -> NOVORAPID
            FIASP.serialName -> FIASP
            ACTRAPID.serialName -> ACTRAPID
            HUMALOGU100.serialName -> HUMALOGU100
            LYUMJEVU100.serialName -> LYUMJEVU100
            else -> throw SerializationFormatException("Cannot decode InsulinBolusBrandV1 from invalid value $value.")
        }

    override fun serialize(encoder: Encoder, value: InsulinBolusBrand) {
        // Emits the same serialName that deserialize compares against, so each constant survives a
        // round trip unchanged.
        encoder.encodeString(value.serialName)
    }
}
