/*
 * Describes one product entry decoded from JSON, where each property name is also its JSON key.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val productIdFromStore: String,
    val renderInfo: String,
    val recurring: Boolean
)
