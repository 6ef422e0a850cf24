/*
 * Decides which subscription screens to offer: the Google Play subscription fragment only while
 * the user is not pro.
 */
package com.meldalio.logbook.integration.subscription

import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.purchasing.SubscriptionFragment
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsFragment
import com.meldalio.logbook.feature.subscription.subscribe.SubscriptionFragmentsProvider

class ProSubscriptionFragmentsProvider(
    private val proStore: ProStore
): SubscriptionFragmentsProvider {

    override fun get(): List<Class<out SubscriptionFragment>> {
        val isPro = proStore.isPro
        val showGoogleBasedSubscription = !isPro

        // listOfNotNull drops the null entry, so a pro user gets an empty list rather than a list
        // holding null.
        return listOfNotNull(
            if (showGoogleBasedSubscription) GooglePlaySubscriptionsFragment::class.java else null,
        )
    }
}
