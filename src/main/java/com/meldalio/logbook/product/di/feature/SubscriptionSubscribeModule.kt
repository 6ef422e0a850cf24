/*
 * Maps two subscribe abstractions to concrete classes: PurchaseNavigator to
 * ActivityPurchaseNavigator and SubscriptionFragmentsProvider to ProSubscriptionFragmentsProvider.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.purchasing.PurchaseNavigator
import com.meldalio.logbook.feature.subscription.subscribe.SubscriptionFragmentsProvider
import com.meldalio.logbook.feature.subscription.subscribe.ui.ActivityPurchaseNavigator
import com.meldalio.logbook.integration.subscription.ProSubscriptionFragmentsProvider

interface SubscriptionSubscribeModule {

    fun bindsPurchaseNavigator(
        purchaseNavigator: ActivityPurchaseNavigator
    ): PurchaseNavigator

    /**
     * The implementation comes from the integration package while its interface sits in the
     * feature package.
     */
    fun bindsProSubscriptionFragmentsProvider(
        proSubscriptionFragmentsProvider: ProSubscriptionFragmentsProvider
    ): SubscriptionFragmentsProvider
}
