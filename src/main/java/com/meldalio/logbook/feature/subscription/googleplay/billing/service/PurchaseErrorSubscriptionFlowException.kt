/*
 * Generic purchase failure in the subscription flow, tagged with the ERROR status.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

class PurchaseErrorSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.ERROR)
