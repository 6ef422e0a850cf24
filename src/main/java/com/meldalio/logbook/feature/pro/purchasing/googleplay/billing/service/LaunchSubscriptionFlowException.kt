/*
 * Subscription flow failure tagged with the launch-flow-error status, for failures when starting
 * the flow.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

class LaunchSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.LAUNCH_FLOW_ERROR)
