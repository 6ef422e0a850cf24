/*
 * Writes a PatternPeriodName as its patternName string and reads it back through fromName, so JSON
 * holds values like "full_day" rather than constant names.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PatternPeriodNameSerializer : KSerializer<PatternPeriodName> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(PatternPeriodName::class.simpleName!!) {
            element("patternName", String.serializer().descriptor)
        }

    /**
     * Any string outside the eight names, including "FULL_DAY", makes fromName throw.
     */
    override fun deserialize(decoder: Decoder): PatternPeriodName =
        PatternPeriodName.fromName(decoder.decodeString())

    /**
     * Writes the lowercase name, which deserialize maps back to the same constant.
     */
    override fun serialize(encoder: Encoder, value: PatternPeriodName) {
        encoder.encodeString(value.patternName)
    }
}
