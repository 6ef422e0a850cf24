package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

/**
 * Each non-OK value maps to exactly one SubscriptionFlowException subclass.
 */
enum class PurchaseUpdateStatus {
    OK,
    USER_CANCELLED,

    RECOVERABLE_NOW,  // can be retried immediately
    RECOVERABLE_LATER,  // user can try again

    LAUNCH_FLOW_ERROR,  // error while trying to launch flow
    ERROR,  // irrecoverable
}
