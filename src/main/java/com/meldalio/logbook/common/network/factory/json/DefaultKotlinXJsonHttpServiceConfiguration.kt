/*
 * Every create call wraps the same companion Json instance, which is shared by all instances, in a
 * KotlinX configuration.
 */
package com.meldalio.logbook.common.network.factory.json

import kotlinx.serialization.json.Json

class DefaultKotlinXJsonHttpServiceConfiguration {

    companion object {
        internal val json: Json = Json {
            // Extra keys in responses are ignored, and properties that hold default values are
            // still written when encoding.
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }

    fun create(): JsonHttpServiceConfiguration.KotlinXSerialization {
        return JsonHttpServiceConfiguration.KotlinXSerialization(json)
    }
}
