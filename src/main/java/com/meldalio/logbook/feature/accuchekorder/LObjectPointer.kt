/*
 * Serializable value pointing to an object by its id and creation time.
 */
package com.meldalio.logbook.feature.accuchekorder

import kotlinx.serialization.Serializable

@Serializable
data class LObjectPointer(val id: String, val createdAt: Long)
