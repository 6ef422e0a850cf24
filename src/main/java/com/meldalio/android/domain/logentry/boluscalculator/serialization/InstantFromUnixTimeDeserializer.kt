/*
 * Reads a JSON number as whole seconds since the Unix epoch and turns it into an Instant. A value
 * of 90 gives 90 seconds past epoch, with no millisecond part.
 */
package com.meldalio.android.domain.logentry.boluscalculator.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.time.Instant

internal class InstantFromUnixTimeDeserializer : JsonDeserializer<Instant>() {
  override fun deserialize(parser: JsonParser, context: DeserializationContext): Instant {
    return Instant.ofEpochSecond(parser.longValue)
  }
}
