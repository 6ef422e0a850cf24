/*
 * Writes a VerificationState as an object tagged by a type field, either Unverified or Verified,
 * and Verified also carries its descriptions list. VerificationStateDeserializer matches these
 * exact strings.
 */
package com.meldalio.logbook.features.editentry

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState

internal class VerificationStateSerializer : JsonSerializer<VerificationState>() {

    override fun serialize(value: VerificationState, gen: JsonGenerator, serializers: SerializerProvider) {
        when (value) {
            is VerificationState.Unverified -> {
                gen.writeStartObject()
                // Unverified has no data beyond the tag, so its output is just
                // {"type":"Unverified"}.
                gen.writeStringField("type", "Unverified")
                gen.writeEndObject()
            }
            is VerificationState.Verified -> {
                gen.writeStartObject()
                gen.writeStringField("type", "Verified")
                gen.writeFieldName("descriptions")
                // The list elements go through the mapper's own serializers for
                // VerificationDescription.
                gen.writeObject(value.descriptions)
                gen.writeEndObject()
            }
        }
    }
}
