/*
 * Decodes the products response, whose array sits under the key "product"; if that key is absent,
 * the list is empty.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductArrayWrapper(
    @SerialName("product")
    val products: List<Product> = emptyList()
)
