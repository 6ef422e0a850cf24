/*
 * Lets kotlinx.serialization write a java.util.UUID in its standard text form and read it back,
 * declared as a primitive string so that JSON holds a plain quoted string.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.properties

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UUIDSerializer : KSerializer<UUID> {

    override val descriptor =
        PrimitiveSerialDescriptor(
            serialName = "UUID",
            kind = PrimitiveKind.STRING,
        )

    /**
     * For text that is not a valid UUID, UUID.fromString throws IllegalArgumentException, which
     * passes out of the decode call.
     */
    override fun deserialize(decoder: Decoder) = UUID.fromString(decoder.decodeString())

    override fun serialize(
        encoder: Encoder,
        value: UUID,
    ) {
        encoder.encodeString(value.toString())
    }
}
