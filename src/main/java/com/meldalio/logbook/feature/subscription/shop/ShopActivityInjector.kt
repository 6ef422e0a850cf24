/*
 * Contract for filling ShopActivity's injected fields, looked up through Injectors in onCreate.
 */
package com.meldalio.logbook.feature.subscription.shop

internal interface ShopActivityInjector {

    fun inject(activity: ShopActivity)
}
