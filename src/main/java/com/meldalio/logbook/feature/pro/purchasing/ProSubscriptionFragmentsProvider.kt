/*
 * Decides which subscription fragment classes to show for purchasing: none for users the ProStore
 * reports as Pro, and otherwise just the Google Play subscriptions fragment. They are returned as
 * classes so the caller can create the instances.
 */
package com.meldalio.logbook.feature.pro.purchasing

import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsFragment
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.SubscriptionFragment

class ProSubscriptionFragmentsProvider(
    private val proStore: ProStore,
) : SubscriptionFragmentsProvider {

    override fun get() : List<Class<out SubscriptionFragment>> {
        return when {
            proStore.isPro -> emptyList() // don't show purchase screens for Pro users
            else -> listOf(GooglePlaySubscriptionsFragment::class.java)
        }
    }
}
