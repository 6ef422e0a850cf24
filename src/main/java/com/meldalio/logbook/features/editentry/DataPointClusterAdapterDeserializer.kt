/*
 * Rebuilds a DataPointClusterAdapter from the object that DataPointClusterAdapterSerializer
 * writes, decoding only its dataPointCluster field. The adapter's device model id mapper is never
 * stored, so a new one is supplied here.
 */
package com.meldalio.logbook.features.editentry

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter

internal class DataPointClusterAdapterDeserializer : JsonDeserializer<DataPointClusterAdapter>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DataPointClusterAdapter {
        val root = p.codec.readTree<JsonNode>(p)
        val mapper = p.codec as ObjectMapper
        // The subtree is parsed by the calling mapper, so its registered
        // DataPointClusterDeserializer applies; if the field is absent, get returns null and this
        // call throws.
        val dataPointCluster = mapper.readValue(
            root.get("dataPointCluster").traverse(mapper), object : TypeReference<DataPointCluster>() {}
        )
        return DataPointClusterAdapter(
            dataPointCluster,
            // No device model id is resolved for restored entries
            SourceTypeDeviceModelIdMapper { null }
        )
    }
}
