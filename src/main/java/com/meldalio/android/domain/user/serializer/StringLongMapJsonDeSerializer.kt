package com.meldalio.android.domain.user.serializer

import az.r0_2
import az.v0_2
import az.x1_2
import ay.a0_2
import com.meldalio.monitoring.log.Log
import java.util.Collections

/**
 * Parses a String value into a read-only map, and passes any non-String value through unchanged.
 */
internal class StringLongMapJsonDeSerializer : DeSerializer {

    override fun deserialize(value: Any?): Any? {
        if (value !is String) {
            return value
        }

        // Any exception in this block, including a failed cast, is logged as a non-fatal crash,
        // and the method returns null.
        return runCatching {
            val json = a0_2.r0(value, "\\", "")

            Collections.unmodifiableMap(
                mapJson.a(json, r0_2(x1_2.a, v0_2.a)) as Map<*, *>
            )
        }.onFailure { error ->
            Log.logNonFatalCrash(error)
        }.getOrNull()
    }

}
