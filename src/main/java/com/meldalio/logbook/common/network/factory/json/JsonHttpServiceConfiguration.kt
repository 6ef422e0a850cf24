/*
 * There are exactly two serializer setups. The converter-factory when must cover every subtype, so
 * any new subtype has to be added there.
 */
package com.meldalio.logbook.common.network.factory.json

import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.serialization.json.Json

sealed class JsonHttpServiceConfiguration {
    data class Jackson(internal val objectMapper: ObjectMapper) : JsonHttpServiceConfiguration()
    data class KotlinXSerialization(internal val json: Json) : JsonHttpServiceConfiguration()
}
