/*
 * Binds two SubscriptionFragmentsProvider implementations under distinct @Named qualifiers, and
 * binds ActivityPurchaseNavigator as the PurchaseNavigator.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.purchasing.PurchaseNavigator
import com.meldalio.logbook.feature.subscription.subscribe.SubscriptionFragmentsProvider
import com.meldalio.logbook.feature.subscription.subscribe.ui.ActivityPurchaseNavigator
import com.meldalio.logbook.integration.subscription.HighlightedSubscriptionFragmentsProvider
import com.meldalio.logbook.integration.subscription.ProSubscriptionFragmentsProvider
import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
interface SubscriptionSubscribeModule {

    @Binds
    @Named("highlighted")
    fun bindsHighlightedSubscriptionFragmentsProvider(
        provider: HighlightedSubscriptionFragmentsProvider
    ): SubscriptionFragmentsProvider

    @Binds
    @Named("pro")
    fun bindsProSubscriptionFragmentsProvider(
        provider: ProSubscriptionFragmentsProvider
    ): SubscriptionFragmentsProvider

    @Binds
    fun bindsPurchaseNavigator(
        navigator: ActivityPurchaseNavigator
    ): PurchaseNavigator
}
