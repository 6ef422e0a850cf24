/*
 * Converts Instant to and from a JSON string through Instant.toString and Instant.parse, so a
 * value round-trips unchanged.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Instant

/**
 * Gson adapter for [Instant]: written and read as its ISO-8601 text, e.g. "2024-03-05T10:15:30Z".
 */
object InstantConverter : JsonSerializer<Instant>, JsonDeserializer<Instant> {

    override fun serialize(src: Instant, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString())

    /**
     * Text that Instant.parse cannot read throws DateTimeParseException out of the Gson call.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Instant =
        Instant.parse(json.asString)
}
