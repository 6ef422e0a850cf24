/*
 * Writes a BolusId to JSON as a bare string of its value, so it round-trips through the matching
 * deserializer.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.entity.insulin.BolusId

class BolusIdSerializer : JsonSerializer<BolusId?>() {

    override fun serialize(
        value: BolusId?,
        generator: JsonGenerator,
        serializers: SerializerProvider,
    ) {

        // A null id is written as JSON null, because the type parameter admits null.
        if (value != null) {
            generator.writeString(value.value)
        } else {
            generator.writeNull()
        }
    }
}
