/*
 * Decides which subscription fragments to highlight. Each get() call asks the bundle use case
 * again and returns BuyBundleFragment alone when the user can buy the bundle, or an empty list
 * otherwise.
 */
package com.meldalio.logbook.integration.subscription

import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase
import com.meldalio.logbook.common.purchasing.SubscriptionFragment
import com.meldalio.logbook.feature.subscription.shop.bundle.BuyBundleFragment
import com.meldalio.logbook.feature.subscription.subscribe.SubscriptionFragmentsProvider
import javax.inject.Inject

internal class HighlightedSubscriptionFragmentsProvider @Inject constructor(
    private val canUserPurchaseBundle: CanUserPurchaseBundleUseCase,
) : SubscriptionFragmentsProvider {

    override fun get(): List<Class<out SubscriptionFragment>> =
        if (canUserPurchaseBundle()) listOf(BuyBundleFragment::class.java) else emptyList()
}
