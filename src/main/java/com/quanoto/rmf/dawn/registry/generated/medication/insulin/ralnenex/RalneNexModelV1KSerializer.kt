package com.quanoto.rmf.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.SerializationFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * KSerializer of the [RalneNexModel] insulin pen, version 1.
 */
object RalneNexModelV1KSerializer : KSerializer<RalneNexModel> {
    /**
     * Descriptor for [RalneNexModel].
     */
    override val descriptor = PrimitiveSerialDescriptor("NovoPenModelV1", PrimitiveKind.STRING)

    /**
     * Serialize a [RalneNexModel].
     */
    override fun serialize(encoder: Encoder, value: RalneNexModel) {
        // Writes serialName; deserialize must accept exactly these strings.
        encoder.encodeString(value.serialName)
    }

    /**
     * Deserialize a [RalneNexModel].
     */
    override fun deserialize(decoder: Decoder): RalneNexModel {
        val encodedData = decoder.decodeString()
        // Only the two serialName values decode; any other string, including an empty one, throws
        // SerializationFormatException. A new RalneNexModel constant without a branch here is
        // encodable but not decodable.
        return when (encodedData) {
            RalneNexModel.RALNENEX_6.serialName -> RalneNexModel.RALNENEX_6
            RalneNexModel.RALNENEX_ECHO_PLUS.serialName -> RalneNexModel.RALNENEX_ECHO_PLUS
            else -> throw SerializationFormatException("Cannot decode RalneNexModelV1 from invalid value $encodedData.", 0)
        }
    }
}
