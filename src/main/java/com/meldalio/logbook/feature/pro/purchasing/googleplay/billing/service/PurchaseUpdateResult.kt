/*
 * Pairs a purchase flow's purchases with a status, and translates billing library response codes
 * into statuses and statuses into exceptions.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingClient.BillingResponseCode

data class PurchaseUpdateResult(
    val purchases: List<Purchase>,
    val status: PurchaseUpdateStatus
)

/**
 * Groups codes by how a caller can react: for example SERVICE_TIMEOUT gives RECOVERABLE_NOW,
 * BILLING_UNAVAILABLE gives RECOVERABLE_LATER, and any code not listed falls back to ERROR.
 */
fun Int.toPurchaseUpdateStatus(): PurchaseUpdateStatus {
    return when (this) {
        BillingResponseCode.OK -> PurchaseUpdateStatus.OK
        BillingResponseCode.USER_CANCELED -> PurchaseUpdateStatus.USER_CANCELLED

        BillingResponseCode.SERVICE_TIMEOUT,
        BillingResponseCode.SERVICE_DISCONNECTED,
        BillingResponseCode.SERVICE_UNAVAILABLE -> PurchaseUpdateStatus.RECOVERABLE_NOW

        BillingResponseCode.FEATURE_NOT_SUPPORTED,
        BillingResponseCode.BILLING_UNAVAILABLE -> PurchaseUpdateStatus.RECOVERABLE_LATER

        BillingResponseCode.ITEM_UNAVAILABLE,
        BillingResponseCode.DEVELOPER_ERROR,
        BillingResponseCode.ERROR,
        BillingResponseCode.ITEM_ALREADY_OWNED,
        BillingResponseCode.ITEM_NOT_OWNED -> PurchaseUpdateStatus.ERROR

        else -> PurchaseUpdateStatus.ERROR
    }
}

/**
 * Each failure status maps to its own exception type. OK has no matching exception, so asking for
 * one throws rather than returns.
 */
fun PurchaseUpdateStatus.toException(): SubscriptionFlowException = when (this) {
    PurchaseUpdateStatus.USER_CANCELLED -> UserCancelledSubscriptionFlowException()
    PurchaseUpdateStatus.ERROR -> PurchaseErrorSubscriptionFlowException()
    PurchaseUpdateStatus.RECOVERABLE_NOW -> TransientSubscriptionFlowException()
    PurchaseUpdateStatus.RECOVERABLE_LATER -> UpdateNeededSubscriptionFlowException()
    PurchaseUpdateStatus.LAUNCH_FLOW_ERROR -> LaunchSubscriptionFlowException()
    PurchaseUpdateStatus.OK -> throw PurchaseErrorSubscriptionFlowException("An OK status should never be used as exception!")
}
