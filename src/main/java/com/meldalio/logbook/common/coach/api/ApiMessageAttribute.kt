/*
 * Serializable key/value pair carrying its own generated id.
 */
package com.meldalio.logbook.common.coach.api

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class ApiMessageAttribute(
    val key: String,
    val value: String
) {
    /**
     * A fresh random id is made per instance, and it is left out of equals and hashCode.
     */
    val id: String = UUID.randomUUID().toString()
}
