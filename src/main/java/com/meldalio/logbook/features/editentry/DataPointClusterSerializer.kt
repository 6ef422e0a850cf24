/*
 * Writes a DataPointCluster as {"input": [...]}, the shape DataPointClusterDeserializer expects;
 * each list element goes through the mapper's serializer for its runtime type.
 */
package com.meldalio.logbook.features.editentry

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.logbook.common.data.clustering.DataPointCluster

internal class DataPointClusterSerializer : JsonSerializer<DataPointCluster>() {

    override fun serialize(value: DataPointCluster, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("input")
        gen.writeObject(value.dataPoints)
        gen.writeEndObject()
    }
}
