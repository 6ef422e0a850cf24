package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

import com.android.billingclient.api.Purchase

/**
 * Couples the purchases of one update with its status.
 */
data class PurchaseUpdateResult(
    val purchases: List<Purchase>,
    val status: PurchaseUpdateStatus
)
