/*
 * Pairs an app Product with its store pricing and purchase data.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

import com.meldalio.logbook.common.purchasing.model.Product

data class ProductDetail(
    val product: Product,
    val skuData: SkuData,
)
