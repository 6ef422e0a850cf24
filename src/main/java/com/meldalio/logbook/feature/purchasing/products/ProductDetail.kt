/*
 * Pairs a Product with its SkuData as one value with value-based equality.
 */
package com.meldalio.logbook.feature.purchasing.products

import com.meldalio.logbook.feature.purchasing.billing.SkuData
import com.meldalio.logbook.feature.purchasing.model.Product

data class ProductDetail(
    val product: Product,
    val skuData: SkuData
)
