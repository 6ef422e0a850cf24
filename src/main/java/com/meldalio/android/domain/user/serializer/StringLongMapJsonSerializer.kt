/*
 * Converts maps from String keys to Long values into JSON object text and back with the default
 * Json instance, and passes other values through. Serializing returns a map with other key or
 * value types unchanged and yields null on a serialization error; deserializing logs any failure
 * and yields null.
 */
package com.meldalio.android.domain.user.serializer

import androidx.annotation.Keep
import com.meldalio.monitoring.log.Log
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.Collections

private val json = Json

@Keep
public class StringLongMapJsonSerializer : Serializer {
    /**
     * Checks every key and value against the reified types before the unchecked cast; an empty map
     * always passes, and a single Int value makes the whole check fail.
     */
    private inline fun <reified K, reified V> Map<*, *>.takeIfTypesMatch(): Map<K, V>? {
        val keysMatch = keys.all { it is K }
        val valuesMatch = values.all { it is V }

        return if (keysMatch && valuesMatch) {
            @Suppress("UNCHECKED_CAST")
            this as Map<K, V>
        } else {
            null
        }
    }

    override fun serialize(value: Any?): Any? {
        if (value !is Map<*, *>) {
            return value
        }

        val carefullyCastMap = value.takeIfTypesMatch<String, Long>() ?: return value

        return try {
            json.encodeToString(
                serializer = MapSerializer(
                    keySerializer = String.serializer(),
                    valueSerializer = Long.serializer(),
                ),
                value = carefullyCastMap,
            )
        } catch (e: SerializationException) {
            null
        }
    }
}

@Keep
public class StringLongMapJsonDeSerializer : DeSerializer {
    override fun deserialize(value: Any?): Any? {
        return when (value) {
            is String -> {
                runCatching {
                    // Every backslash is removed before parsing, so text whose quotes arrive
                    // escaped, like {\"k\":5}, is read as {"k":5} and becomes a read-only map from
                    // k to 5.
                    val parsableString = value.replace(oldValue = "\\", newValue = "")
                    Collections.unmodifiableMap(
                        json.decodeFromString(
                            deserializer = MapSerializer(
                                keySerializer = String.serializer(),
                                valueSerializer = Long.serializer(),
                            ),
                            string = parsableString,
                        ),
                    )
                }.onFailure {
                    Log.logNonFatalCrash(it)
                }.getOrNull()
            }
            else -> {
                value
            }
        }
    }
}
