/*
 * Converts collections of strings to JSON array text and back using the default Json instance, and
 * passes values of any other shape through both classes unchanged. Serializing yields null on a
 * serialization error, while deserializing logs any failure and yields null.
 */
package com.meldalio.android.domain.user.serializer

import androidx.annotation.Keep
import com.meldalio.monitoring.log.Log
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.Collections

private val json = Json

@Keep
public class StringListJsonSerializer : Serializer {
    override fun serialize(value: Any?): Any? {
        return when (value) {
            is Collection<*> -> {
                // A collection with any non-String element, including null, is returned as it is
                // rather than partly encoded: ["a", 1] stays a collection, while ["a", "b"]
                // becomes the text ["a","b"].
                val filtered = value.filterIsInstance<String>()
                if (filtered.size != value.size) {
                    return value
                }

                try {
                    json.encodeToString(
                        serializer = ListSerializer(elementSerializer = String.serializer()),
                        value = filtered,
                    )
                } catch (e: SerializationException) {
                    null
                }
            }
            else -> {
                value
            }
        }
    }
}

@Keep
public class StringListJsonDeSerializer : DeSerializer {
    override fun deserialize(value: Any?): Any? {
        return when (value) {
            is String -> {
                // runCatching catches every exception, so malformed text or JSON that is not an
                // array ends as a logged null; a parsed list is wrapped read-only.
                runCatching {
                    Collections.unmodifiableList(
                        json.decodeFromString(
                            deserializer = ListSerializer(elementSerializer = String.serializer()),
                            string = value,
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
