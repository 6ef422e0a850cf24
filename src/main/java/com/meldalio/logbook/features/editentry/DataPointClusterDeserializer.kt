/*
 * Reads a DataPointCluster from an object whose input field holds the list of data points, the
 * shape that DataPointClusterSerializer writes.
 */
package com.meldalio.logbook.features.editentry

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.datapoint.DataPoint

internal class DataPointClusterDeserializer : JsonDeserializer<DataPointCluster>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DataPointCluster {
        val root = p.codec.readTree<JsonNode>(p)
        // The cast needs the parser's codec to be an ObjectMapper; reusing it means each list
        // element is decoded by the deserializers registered on that mapper.
        val mapper = p.codec as ObjectMapper
        val dataPoints = mapper.readValue(
            root.get("input").traverse(mapper), object : TypeReference<List<DataPoint<*>>>() {}
        )
        return DataPointCluster(dataPoints)
    }
}
