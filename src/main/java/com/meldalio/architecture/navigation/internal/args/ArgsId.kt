/*
 * Wraps an args key string; createNew builds a fresh one from a random UUID behind an "ARG:"
 * prefix.
 */
package com.meldalio.architecture.navigation.internal.args

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import java.util.UUID

@JvmInline
@InternalNavigationApi
value class ArgsId(val value: String) {
    companion object {
        fun createNew(): ArgsId {
            return ArgsId("ARG:${UUID.randomUUID()}")
        }
    }
}
