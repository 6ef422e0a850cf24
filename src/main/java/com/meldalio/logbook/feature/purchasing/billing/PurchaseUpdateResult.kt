/*
 * Pairs the purchases from one update with the status derived for them.
 */
package com.meldalio.logbook.feature.purchasing.billing

import com.android.billingclient.api.Purchase

data class PurchaseUpdateResult(
    val purchases: List<Purchase>,
    val status: PurchaseUpdateStatus
)
