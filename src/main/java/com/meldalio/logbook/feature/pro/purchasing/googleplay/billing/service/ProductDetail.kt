/*
 * Pairs a product with its billing SkuData for presentation together.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.Product

data class ProductDetail(
    val product: Product,
    val skuData: SkuData
)
