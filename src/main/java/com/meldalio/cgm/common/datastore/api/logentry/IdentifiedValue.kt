/*
 * Pairs a string id with a non-null content value, covariant in T.
 */
package com.meldalio.cgm.common.datastore.api.logentry

data class IdentifiedValue<out T : Any>(
    val id: String,
    val content: T,
)
