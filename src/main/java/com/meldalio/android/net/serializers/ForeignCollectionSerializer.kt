package com.meldalio.android.net.serializers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

/**
 * Writes an ORMLite foreign collection (or any collection) as a plain JSON array of its elements,
 * so the collection wrapper itself never reaches Jackson's bean serializer.
 */
class ForeignCollectionSerializer : JsonSerializer<Collection<*>>() {

    override fun serialize(value: Collection<*>, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartArray()
        for (element in value) {
            serializers.defaultSerializeValue(element, gen)
        }
        gen.writeEndArray()
    }
}
