/*
 * Writes an InjectionId as a JSON string holding its value, which InjectionIdDeserializer wraps
 * back into an InjectionId. A null id becomes JSON null.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.entity.insulin.InjectionId
import java.io.IOException

class InjectionIdSerializer : JsonSerializer<InjectionId>() {

    @Throws(IOException::class)
    override fun serialize(
        value: InjectionId?,
        generator: JsonGenerator,
        serializers: SerializerProvider
    ) {
        value?.let {
            generator.writeString(it.value)
        } ?: run {
            generator.writeNull()
        }
    }
}
