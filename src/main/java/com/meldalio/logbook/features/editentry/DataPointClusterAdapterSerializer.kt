/*
 * Writes a DataPointClusterAdapter as an object with the single field dataPointCluster, which is
 * the shape DataPointClusterAdapterDeserializer reads back; the adapter's mapper is not written.
 */
package com.meldalio.logbook.features.editentry

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter

internal class DataPointClusterAdapterSerializer : JsonSerializer<DataPointClusterAdapter>() {

    override fun serialize(value: DataPointClusterAdapter, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("dataPointCluster")
        gen.writeObject(value.dataPointCluster)
        gen.writeEndObject()
    }
}
