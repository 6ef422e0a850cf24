/*
 * Holds a product's store id, display price, price in micros and currency code, plus an optional
 * Purchase that defaults to null.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

import com.android.billingclient.api.Purchase

data class SkuData(
    val skuId: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val purchase: Purchase? = null
)
