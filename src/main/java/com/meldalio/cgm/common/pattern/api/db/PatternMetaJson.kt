/*
 * Json config and list serializer for PatternMetaEntry: decoding skips unknown keys, and encoding
 * still writes properties left at their default values.
 */
package com.meldalio.cgm.common.pattern.api.db

import com.meldalio.cgm.common.connector.pattern.api.PatternMetaEntry
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal val patternMetaJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

internal val patternMetaSerializer = ListSerializer(PatternMetaEntry.serializer())
