/*
 * Ties the GooglePlaySubscriptionsFragment injection method from
 * SubscriptionGooglePlayFragmentInjector to a component marked FragmentScope.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.subscription.googleplay.di.SubscriptionGooglePlayFragmentInjector
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsFragment

@FragmentScope
interface SubscriptionGooglePlayFragmentComponent: SubscriptionGooglePlayFragmentInjector {

    override fun inject(fragment: GooglePlaySubscriptionsFragment)

}
