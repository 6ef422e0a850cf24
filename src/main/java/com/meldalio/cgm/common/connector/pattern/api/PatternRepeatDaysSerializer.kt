/*
 * Serializes PatternRepeatDays as a plain integer instead of the enum name, so WEEKLY travels as 7
 * and 7 decodes back to WEEKLY.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a repeat setting as its bare number of days, and reads it back through
 * PatternRepeatDays.fromDays.
 */
object PatternRepeatDaysSerializer : KSerializer<PatternRepeatDays> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(PatternRepeatDays::class.simpleName!!) {
            element("days", Int.serializer().descriptor)
        }

    /**
     * A number with no entry, such as 3, makes fromDays throw NoSuchElementException, so decoding
     * fails rather than picking a default.
     */
    override fun deserialize(decoder: Decoder): PatternRepeatDays =
        PatternRepeatDays.fromDays(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: PatternRepeatDays) {
        encoder.encodeInt(value.days)
    }
}
