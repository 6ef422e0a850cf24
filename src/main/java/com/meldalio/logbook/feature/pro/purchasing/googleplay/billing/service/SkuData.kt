/*
 * Carries a product's formatted price, micro-unit amount and currency, plus an optional purchase.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

import com.android.billingclient.api.Purchase

data class SkuData(
    val skuId: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val purchase: Purchase? = null,
)
