/*
 * Serializable holder that maps its products list to the "product" key and uses an empty list when
 * that key is missing.
 */
package com.meldalio.logbook.common.purchasing.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductArrayWrapper(@SerialName("product") val products: List<Product> = emptyList())
