/*
 * Declares the injection entry points for the Pro feature's fragments, with one overload per
 * fragment class, so each fragment receives its dependencies through a single injector type.
 */
package com.meldalio.logbook.feature.pro

import com.meldalio.logbook.feature.pro.manage.ProSubscriptionManagementFragment
import com.meldalio.logbook.feature.pro.purchasing.PurchaseProFragment
import com.meldalio.logbook.feature.pro.purchasing.details.PurchaseProDetailsFragment
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsFragment

interface ProFragmentInjector {

    fun inject(fragment: PurchaseProFragment)
    fun inject(fragment: PurchaseProDetailsFragment)
    fun inject(fragment: ProSubscriptionManagementFragment)
    fun inject(fragment: GooglePlaySubscriptionsFragment)
}
