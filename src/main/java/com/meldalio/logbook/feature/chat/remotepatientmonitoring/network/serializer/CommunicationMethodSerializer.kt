/*
 * Serializes a communication method as its name string for the remote patient monitoring network
 * payload.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.serializer

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommunicationMethod

internal class CommunicationMethodSerializer : JsonSerializer<CommunicationMethod>() {
    override fun serialize(
        value: CommunicationMethod?,
        generator: JsonGenerator,
        serializers: SerializerProvider?
    ) {
        // Null input produces an explicit JSON null instead of omitting the value, so the field
        // stays in the output.
        if (value != null) {
            generator.writeString(value.name)
        } else {
            generator.writeNull()
        }
    }
}
