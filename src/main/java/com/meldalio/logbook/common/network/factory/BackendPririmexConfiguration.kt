/*
 * Serializable brand and project identifiers, with an optional intercept id.
 */
package com.meldalio.logbook.common.network.factory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendPririmexConfiguration(
    val brandID: String,
    val projectID: String,
    @SerialName("voc_interceptID")
    val vocInterceptId: String? = null,
)
