/*
 * Jackson deserializer that parses a JSON string token into an Instant with Instant.parse and
 * returns null for a JSON null token.
 */
package com.meldalio.logbook.common.time

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.text.ParseException
import java.time.Instant

class InstantJacksonDeserializer : StdDeserializer<Instant>(Instant::class.java) {
    override fun deserialize(jsonParser: JsonParser, context: DeserializationContext?): Instant? {
        return try {
            // Checked before the text is read, so a null token is never passed to Instant.parse.
            if (jsonParser.currentToken === JsonToken.VALUE_NULL) {
                return null
            }
            // Expects ISO-8601 instant text; a numeric epoch value does not parse here.
            Instant.parse(jsonParser.text)
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }
}
