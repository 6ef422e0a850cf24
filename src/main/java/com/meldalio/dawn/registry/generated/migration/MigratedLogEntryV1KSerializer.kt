/*
 * Maps MigratedLogEntry to and from a bare string for kotlinx.serialization, so version 1 data
 * holds only the id with no surrounding object.
 */
package com.meldalio.dawn.registry.generated.migration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object MigratedLogEntryV1KSerializer : KSerializer<MigratedLogEntry> {
    /**
     * Reusing the String descriptor declares the format as a primitive string rather than a class
     * with named fields.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): MigratedLogEntry {
        return MigratedLogEntry(
            logEntryId = decoder.decodeString(),
        )
    }

    override fun serialize(encoder: Encoder, value: MigratedLogEntry) {
        encoder.encodeString(value.logEntryId)
    }
}
