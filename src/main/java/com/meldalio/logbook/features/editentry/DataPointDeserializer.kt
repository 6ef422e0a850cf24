/*
 * Turns a JSON string value back into a DataPoint, undoing DataPointSerializer:
 * kotlinx.serialization decodes the string into a DataPointDto, which a DawnSerializer then
 * converts.
 */
package com.meldalio.logbook.features.editentry

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.quanoto.rmf.dawn.registry.generated.getMeldaLioRegistry
import ct.DataPointDto
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ms.DataPoint
import qs.LogLevel
import zs.DawnDefaults
import zs.DawnSerializer
import zs.DawnSerializerImpl

internal class DataPointDeserializer : JsonDeserializer<DataPoint>() {

    /**
     * Built on first use, then kept for the life of this deserializer instance.
     */
    private val dawnSerializer: DawnSerializer by lazy {
        DawnSerializerImpl(
            {},
            LogLevel.OFF,
            getMeldaLioRegistry(),
            DawnDefaults::configure
        )
    }

    private val json = Json { ignoreUnknownKeys = true }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DataPoint {
        // p.text is the current token's text, so the token must be the quoted DTO JSON written by
        // DataPointSerializer; unknown keys inside it are skipped.
        val dto = json.decodeFromString<DataPointDto>(p.text)
        return dawnSerializer.deserialize(dto)
    }
}
