/*
 * Serializable wrapper mapping the "lObject" key to a list of LObjectPointer, which is empty when
 * the key is absent.
 */
package com.meldalio.logbook.feature.accuchekorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LObjectPointers(
    @SerialName("lObject")
    val values: List<LObjectPointer> = emptyList()
)
