/*
 * Serializable two-value status, either EXISTING or DELETED, carrying no further data.
 */
package com.meldalio.dawn.sync

import kotlinx.serialization.Serializable

@Serializable
enum class Presence {
    EXISTING,
    DELETED
}
