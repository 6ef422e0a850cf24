/*
 * Names the two Google Play subscription plan kinds: annual and monthly.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay

enum class GooglePlaySubscriptionPlan {
    Annual,
    Monthly
}
