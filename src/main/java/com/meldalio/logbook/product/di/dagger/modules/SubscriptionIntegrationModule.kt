/*
 * Supplies two SubscriptionFragmentsProvider bindings, told apart by the "highlighted" and "pro"
 * names. Neither method is scoped, so each injection gets a new provider built from its visibility
 * or purchase-check dependencies.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase
import com.meldalio.logbook.feature.subscription.shop.dvg.DvgEnterCodeVisibility
import com.meldalio.logbook.feature.subscription.subscribe.SubscriptionFragmentsProvider
import com.meldalio.logbook.feature.subscription.subscribe.visibility.ProSubscriptionsVisibility
import com.meldalio.logbook.integration.subscription.HighlightedSubscriptionFragmentsProvider
import com.meldalio.logbook.integration.subscription.ProSubscriptionFragmentsProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SubscriptionIntegrationModule {

    @Provides @Named("highlighted")
    fun provideHighlightedSubscriptionFragmentsProvider(
        canUserPurchaseBundle: CanUserPurchaseBundleUseCase
    ): SubscriptionFragmentsProvider =
        HighlightedSubscriptionFragmentsProvider(canUserPurchaseBundle)

    @Provides @Named("pro")
    fun provideProSubscriptionFragmentsProvider(
        proSubscriptionsVisibility: ProSubscriptionsVisibility,
        dvgEnterCodeVisibility: DvgEnterCodeVisibility,
    ): SubscriptionFragmentsProvider =
        ProSubscriptionFragmentsProvider(
            proSubscriptionsVisibility, dvgEnterCodeVisibility,
        )
}
