/*
 * Carries the outcome of a purchase flow as its purchases plus a PurchaseUpdateStatus, and
 * converts billing response codes to statuses and statuses to SubscriptionFlowException
 * subclasses. A response code is first mapped to a status, and a non-OK status can then be turned
 * into an exception. For example, SERVICE_TIMEOUT becomes RECOVERABLE_NOW and then
 * TransientSubscriptionFlowException.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

data class PurchaseUpdateResult(
    val purchases: List<Purchase>,
    val status: PurchaseUpdateStatus,
)

fun PurchaseUpdateStatus.toException(): SubscriptionFlowException {
    return when (this) {
        PurchaseUpdateStatus.USER_CANCELLED -> UserCancelledSubscriptionFlowException()
        PurchaseUpdateStatus.RECOVERABLE_NOW -> TransientSubscriptionFlowException()
        PurchaseUpdateStatus.RECOVERABLE_LATER -> UpdateNeededSubscriptionFlowException()
        PurchaseUpdateStatus.ERROR -> PurchaseErrorSubscriptionFlowException()
        PurchaseUpdateStatus.LAUNCH_FLOW_ERROR -> LaunchSubscriptionFlowException()
        // OK is not an error, so asking for its exception throws
        // PurchaseErrorSubscriptionFlowException instead of returning one.
        PurchaseUpdateStatus.OK ->
            throw PurchaseErrorSubscriptionFlowException(
                "An OK status should never be used as exception!",
            )
    }
}

/**
 * Service timeouts and disconnects map to RECOVERABLE_NOW, and unsupported features or unavailable
 * billing map to RECOVERABLE_LATER. Every other code, including unknown ones, maps to ERROR.
 */
fun Int.toPurchaseUpdateStatus(): PurchaseUpdateStatus {
    return when (this) {
        BillingClient.BillingResponseCode.OK -> PurchaseUpdateStatus.OK
        BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseUpdateStatus.USER_CANCELLED
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
        -> PurchaseUpdateStatus.RECOVERABLE_NOW
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
        -> PurchaseUpdateStatus.RECOVERABLE_LATER
        // all subsequent errors, see com.android.billingclient.api.BillingClient.BillingResponseCode
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
        BillingClient.BillingResponseCode.DEVELOPER_ERROR,
        BillingClient.BillingResponseCode.ERROR,
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
        -> PurchaseUpdateStatus.ERROR
        else -> PurchaseUpdateStatus.ERROR
    }
}
