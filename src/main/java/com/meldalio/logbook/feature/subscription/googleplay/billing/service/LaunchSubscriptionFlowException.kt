/*
 * Signals that the billing flow could not be launched, tagged with LAUNCH_FLOW_ERROR status.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

class LaunchSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.LAUNCH_FLOW_ERROR)
