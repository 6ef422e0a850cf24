/*
 * Converts RalneNexModel to and from a single string by matching each constant's serialName.
 * RalneNexModelV1EncodedDataSerializer wraps it as version 1 of code 925.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
public object RalneNexModelV1KSerializer: KSerializer<RalneNexModel> {

    /**
     * A single string value. Constants are identified by serialName, so their order in
     * RalneNexModel does not affect stored data.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "NovoPenModelV1",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): RalneNexModel {
        val serialName = decoder.decodeString()

        // Matching is exact, so an unlisted string such as "RALNENEX_7" throws
        // SerializationFormatException naming that value instead of falling back to a default.
        return when (serialName) {
            RalneNexModel.RALNENEX_6.serialName -> RalneNexModel.RALNENEX_6
            RalneNexModel.RALNENEX_ECHO_PLUS.serialName -> RalneNexModel.RALNENEX_ECHO_PLUS
            else -> throw SerializationFormatException(
                "Cannot decode RalneNexModelV1 from invalid value $serialName."
            )
        }
    }

    override fun serialize(encoder: Encoder, value: RalneNexModel) {
        // Deserialize must accept every string written here, so a new RalneNexModel constant needs
        // its own branch in the when above, or its stored value cannot be read back.
        encoder.encodeString(value.serialName)
    }
}
