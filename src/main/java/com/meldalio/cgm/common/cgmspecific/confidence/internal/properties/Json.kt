/*
 * Configures the shared Json instance for secure storage: nulls and default values are always
 * written, and unknown keys are skipped when reading.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.properties

import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

val secureStorageJson: Json = Json {
    explicitNulls = true
    // Without this, decoding JSON that has a key missing from the target class throws instead of
    // ignoring it.
    ignoreUnknownKeys = true
    encodeDefaults = true
    serializersModule = SerializersModule {
        // Applies only where a UUID property is marked @Contextual or its serializer is looked up
        // contextually.
        contextual(UUID::class, UUIDSerializer)
    }
}
