/*
 * Writes PenStatusFlags to JSON as a bare number holding its raw flags, matching what
 * PenStatusFlagsDeserializer reads.
 */
package com.meldalio.android.domain.logentry.pen.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.logbook.common.pen.api.PenStatusFlags

class PenStatusFlagsSerializer : JsonSerializer<PenStatusFlags>() {

    override fun serialize(
        value: PenStatusFlags?,
        gen: JsonGenerator,
        serializers: SerializerProvider,
    ) {
        // Null is written as JSON null when it reaches this serializer.
        if (value != null) {
            gen.writeNumber(value.rawFlags)
        } else {
            gen.writeNull()
        }
    }
}
