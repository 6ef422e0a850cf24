/*
 * String identity for a location, prefixed with "LOC:".
 */
package com.meldalio.architecture.navigation.location

import java.util.UUID
import kotlin.jvm.JvmInline

@JvmInline
public value class LocationId(public val value: String) {
    public companion object {
        /**
         * Each call builds the id from a new random UUID.
         */
        public fun createNew(): LocationId = LocationId("LOC:${UUID.randomUUID()}")
    }
}
