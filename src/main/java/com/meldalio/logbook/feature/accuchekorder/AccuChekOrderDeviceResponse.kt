/*
 * Serializable body of one order fetched by id, carrying its product name.
 */
package com.meldalio.logbook.feature.accuchekorder

import kotlinx.serialization.Serializable

@Serializable
data class AccuChekOrderDeviceResponse(
    val productName: String,
)
