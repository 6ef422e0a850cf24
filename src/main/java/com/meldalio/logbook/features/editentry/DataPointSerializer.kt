/*
 * Writes a DataPoint by converting it to a DTO with a DawnSerializer and encoding that DTO to text
 * with kotlinx.serialization. The text is then emitted as one JSON string value, not as nested
 * fields.
 */
package com.meldalio.logbook.features.editentry

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.quanoto.rmf.dawn.registry.generated.getMeldaLioRegistry
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ms.DataPoint
import qs.LogLevel
import tr.toDto
import zs.DawnDefaults
import zs.DawnSerializer
import zs.DawnSerializerImpl

internal class DataPointSerializer : JsonSerializer<DataPoint>() {

    private val dawnSerializer: DawnSerializer by lazy {
        DawnSerializerImpl(
            {},
            LogLevel.OFF,
            getMeldaLioRegistry(),
            DawnDefaults::configure
        )
    }

    private val json = Json { ignoreUnknownKeys = true }

    override fun serialize(value: DataPoint, gen: JsonGenerator, serializers: SerializerProvider) {
        val dto = dawnSerializer.toDto(value)
        val jsonString = json.encodeToString(dto)
        // Because a string is written, the outer JSON holds the DTO's JSON escaped inside quotes,
        // and DataPointDeserializer reads it back through p.text.
        gen.writeString(jsonString)
    }
}
