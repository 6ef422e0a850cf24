/*
 * Binds ShopActivityNavigator as the ShopNavigator implementation, so injecting ShopNavigator
 * yields ShopActivityNavigator without a provider method.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator
import com.meldalio.logbook.feature.subscription.shop.ShopActivityNavigator
import dagger.Binds
import dagger.Module

@Module
interface ShopModule {

    @Binds
    fun bindsWebShopNavigator(
        navigator: ShopActivityNavigator
    ): ShopNavigator
}
