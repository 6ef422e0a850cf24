/*
 * Writes a ProSource as its enum name string and reads it back.
 */
package com.meldalio.logbook.common.prosource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProSourceKSerializer : KSerializer<ProSource> {
    override val descriptor = PrimitiveSerialDescriptor(
        serialName = "ProSource",
        kind = PrimitiveKind.STRING,
    )

    override fun serialize(encoder: Encoder, value: ProSource) {
        // This writes the name rather than the ordinal, so reordering the constants leaves the
        // encoded form unchanged.
        encoder.encodeString(value.name)
    }

    // Unknown names fall back to INVALID instead of failing
    override fun deserialize(decoder: Decoder): ProSource =
        try {
            // valueOf is exact and case-sensitive, so "trial" throws IllegalArgumentException just
            // as an unlisted name does.
            ProSource.valueOf(decoder.decodeString())
        } catch (err: IllegalArgumentException) {
            ProSource.INVALID
        }

}
