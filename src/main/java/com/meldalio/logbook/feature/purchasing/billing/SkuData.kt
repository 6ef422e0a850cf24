/*
 * Holds an SKU id and its price as text, plus its Purchase when one exists.
 */
package com.meldalio.logbook.feature.purchasing.billing

import com.android.billingclient.api.Purchase

data class SkuData(
    val skuId: String,
    val price: String,
    val purchase: Purchase? = null
)
