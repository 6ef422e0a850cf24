/*
 * Writes an author type into the network JSON as a plain string holding its name.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.serializer

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType

internal class AuthorTypeSerializer : JsonSerializer<AuthorType>() {
    override fun serialize(
        value: AuthorType?,
        generator: JsonGenerator,
        serializers: SerializerProvider?
    ) {
        // A null value is written as an explicit JSON null rather than skipped, so the field stays
        // present in the output.
        if (value != null) {
            generator.writeString(value.name)
        } else {
            generator.writeNull()
        }
    }
}
