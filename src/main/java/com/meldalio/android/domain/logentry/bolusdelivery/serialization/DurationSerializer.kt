/*
 * Writes a Duration as its whole-millisecond count, the form DurationDeserializer reads, or as
 * JSON null when the value is missing.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.IOException
import java.time.Duration

class DurationSerializer : JsonSerializer<Duration>() {

    @Throws(IOException::class)
    override fun serialize(
        value: Duration?,
        generator: JsonGenerator,
        serializers: SerializerProvider
    ) {
        value?.let {
            // toMillis truncates, so 1999999 ns is written as 1.
            generator.writeNumber(it.toMillis())
        } ?: run {
            generator.writeNull()
        }
    }
}
