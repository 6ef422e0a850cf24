/*
 * Encodes a PatternCategory as a plain string holding its categoryCode and rebuilds it on decoding
 * by passing that string to PatternCategory.fromCode, so the serialized form is a bare string
 * rather than an object.
 */
package com.meldalio.cgm.common.connector.pattern.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PatternCategorySerializer : KSerializer<PatternCategory> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor = buildClassSerialDescriptor(PatternCategory::class.simpleName!!) {
        element<String>("categoryCode")
    }

    override fun deserialize(decoder: Decoder): PatternCategory {
        // The decoder must find a string token here, since the category is never written as a
        // nested structure.
        val string = decoder.decodeString()
        return PatternCategory.fromCode(string)
    }

    override fun serialize(encoder: Encoder, value: PatternCategory) {
        encoder.encodeString(value.categoryCode)
    }
}
