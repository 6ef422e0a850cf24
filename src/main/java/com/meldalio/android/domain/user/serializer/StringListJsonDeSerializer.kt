package com.meldalio.android.domain.user.serializer

import az.e_2
import az.x1_2
import com.meldalio.monitoring.log.Log
import java.util.Collections

/**
 * Parses a String value into a read-only list, passing any non-String value through unchanged; if
 * parsing or the cast fails, it logs a non-fatal crash and returns null.
 */
internal class StringListJsonDeSerializer : DeSerializer {

    override fun deserialize(value: Any?): Any? {
        if (value !is String) {
            return value
        }

        return runCatching {
            Collections.unmodifiableList(
                listJson.a(value, e_2(x1_2.a)) as List<*>
            )
        }.onFailure { error ->
            Log.logNonFatalCrash(error)
        }.getOrNull()
    }

}
