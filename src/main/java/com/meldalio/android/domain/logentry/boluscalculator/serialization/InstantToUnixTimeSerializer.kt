/*
 * Writes an Instant to JSON as a whole number of Unix epoch seconds, dropping any fraction of a
 * second.
 */
package com.meldalio.android.domain.logentry.boluscalculator.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.time.Instant

class InstantToUnixTimeSerializer : JsonSerializer<Instant>() {

    override fun serialize(value: Instant, generator: JsonGenerator, serializers: SerializerProvider) {
        // epochSecond rounds down, so 1.9 s after the epoch writes 1 and 0.5 s before it writes
        // -1.
        generator.writeNumber(value.epochSecond)
    }
}
