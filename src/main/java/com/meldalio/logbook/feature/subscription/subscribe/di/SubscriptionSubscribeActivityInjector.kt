/*
 * Declares a single method that injects PurchasingActivity's members into a given instance.
 */
package com.meldalio.logbook.feature.subscription.subscribe.di

import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity

interface SubscriptionSubscribeActivityInjector {
    fun inject(activity: PurchasingActivity)
}
