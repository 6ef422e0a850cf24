/*
 * Turns Play Billing response codes into PurchaseUpdateStatus values, and turns those statuses
 * into the matching SubscriptionFlowException subclasses. Chaining the two functions turns a
 * failing response code into a throwable whose status matches the grade.
 */
@file:JvmName("PurchaseUpdateResultKt")

package com.meldalio.logbook.feature.purchasing.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * Any code not listed here falls to ERROR, so every Int gets a status.
 */
fun Int.toPurchaseUpdateStatus(): PurchaseUpdateStatus {
    return when (this) {
        BillingResponseCode.OK -> PurchaseUpdateStatus.OK
        BillingResponseCode.USER_CANCELED -> PurchaseUpdateStatus.USER_CANCELLED
        // Timeout, disconnect and unavailable service count as retry-now. For example,
        // SERVICE_DISCONNECTED becomes RECOVERABLE_NOW, which toException turns into
        // TransientSubscriptionFlowException.
        BillingResponseCode.SERVICE_TIMEOUT,
        BillingResponseCode.SERVICE_DISCONNECTED,
        BillingResponseCode.SERVICE_UNAVAILABLE,
        -> PurchaseUpdateStatus.RECOVERABLE_NOW

        BillingResponseCode.FEATURE_NOT_SUPPORTED,
        BillingResponseCode.BILLING_UNAVAILABLE,
        -> PurchaseUpdateStatus.RECOVERABLE_LATER

        // These codes map to ERROR just as the else branch does.
        BillingResponseCode.ITEM_UNAVAILABLE,
        BillingResponseCode.DEVELOPER_ERROR,
        BillingResponseCode.ERROR,
        BillingResponseCode.ITEM_ALREADY_OWNED,
        BillingResponseCode.ITEM_NOT_OWNED,
        -> PurchaseUpdateStatus.ERROR

        else -> PurchaseUpdateStatus.ERROR
    }
}

fun PurchaseUpdateStatus.toException() = when (this) {
    PurchaseUpdateStatus.USER_CANCELLED -> UserCancelledSubscriptionFlowException()
    PurchaseUpdateStatus.RECOVERABLE_NOW -> TransientSubscriptionFlowException()
    PurchaseUpdateStatus.RECOVERABLE_LATER -> UpdateNeededSubscriptionFlowException()
    PurchaseUpdateStatus.ERROR -> PurchaseErrorSubscriptionFlowException()
    // OK has no exception form, so calling this on OK throws instead of returning. Callers must
    // check for OK first.
    PurchaseUpdateStatus.OK -> throw PurchaseErrorSubscriptionFlowException(
        message = "An OK status should never be used as exception!"
    )
}
