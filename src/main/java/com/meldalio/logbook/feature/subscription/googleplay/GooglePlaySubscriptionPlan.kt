package com.meldalio.logbook.feature.subscription.googleplay

/**
 * The two billing periods a subscription can be bought for.
 */
enum class GooglePlaySubscriptionPlan {
    Annual,
    Monthly
}
