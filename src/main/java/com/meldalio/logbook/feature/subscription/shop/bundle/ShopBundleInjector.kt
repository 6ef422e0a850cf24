package com.meldalio.logbook.feature.subscription.shop.bundle

/**
 * Fills BuyBundleFragment's injected fields; obtained through Injectors in onCreate.
 */
interface ShopBundleInjector {

    fun inject(fragment: BuyBundleFragment)
}
