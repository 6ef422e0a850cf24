/*
 * Reads a Duration from a JSON number taken as milliseconds, the unit DurationSerializer and
 * DurationPersister write. For example, 90000 becomes a 90-second duration.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException
import java.time.Duration

class DurationDeserializer : JsonDeserializer<Duration>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Duration {
        return Duration.ofMillis(parser.longValue)
    }
}
