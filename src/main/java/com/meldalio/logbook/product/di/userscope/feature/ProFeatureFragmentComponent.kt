/*
 * Fragment-scoped Dagger subcomponent that implements ProFragmentInjector. It injects four
 * pro-feature fragments: subscription management, purchase, purchase details and Google Play
 * subscriptions.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.pro.ProFragmentInjector
import com.meldalio.logbook.feature.pro.manage.ProSubscriptionManagementFragment
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProFragment
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsFragment
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsFragment
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface ProFeatureFragmentComponent: ProFragmentInjector {

    /**
     * The overload runs by the argument's static type, so a fragment must pass itself typed as its
     * concrete class.
     */
    override fun inject(fragment: ProSubscriptionManagementFragment)
    override fun inject(fragment: PurchaseProFragment)
    override fun inject(fragment: PurchaseProDetailsFragment)
    override fun inject(fragment: GooglePlaySubscriptionsFragment)
}
