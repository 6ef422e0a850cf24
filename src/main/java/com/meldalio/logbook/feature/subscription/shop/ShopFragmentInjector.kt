/*
 * Contract for injecting WebShopFragment, the screen ShopCoordinator opens.
 */
package com.meldalio.logbook.feature.subscription.shop

import com.meldalio.logbook.feature.subscription.shop.webshop.WebShopFragment

internal interface ShopFragmentInjector {

    fun inject(fragment: WebShopFragment)
}
