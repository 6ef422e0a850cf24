/*
 * Serializes PatternStatus as its statusName string, so UNCHANGED travels as "unchanged" and is
 * read back through fromName.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PatternStatusSerializer : KSerializer<PatternStatus> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(PatternStatus::class.simpleName!!) {
            element("status", String.serializer().descriptor)
        }

    /**
     * Only "unchanged" decodes. Any other string matches no entry, single throws, and
     * deserialization fails.
     */
    override fun deserialize(decoder: Decoder): PatternStatus =
        PatternStatus.fromName(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: PatternStatus) {
        encoder.encodeString(value.statusName)
    }
}
