/*
 * Gives SubscriptionManagementActivity its injection method from SubscriptionManagementInjector
 * under FragmentScope, the same scope annotation the fragment component uses.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.subscriptionmanagement.SubscriptionManagementActivity
import com.meldalio.logbook.feature.subscriptionmanagement.SubscriptionManagementInjector

@FragmentScope
interface SubscriptionManagementActivityComponent: SubscriptionManagementInjector {
    override fun inject(activity: SubscriptionManagementActivity)
}
