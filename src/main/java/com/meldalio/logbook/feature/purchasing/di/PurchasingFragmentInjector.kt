/*
 * Declares injection entry points for the purchasing fragments, one overload per fragment type, so
 * the argument's static type picks the overload.
 */
package com.meldalio.logbook.feature.purchasing.di

import com.meldalio.logbook.feature.purchasing.ui.buybundle.BuyBundleFragment
import com.meldalio.logbook.feature.purchasing.ui.dvgcode.DvgCodeFragment
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsFragment

public interface PurchasingFragmentInjector {

    fun inject(buyBundleFragment: BuyBundleFragment)

    fun inject(dvgCodeFragment: DvgCodeFragment)

    fun inject(googlePlaySubscriptionsFragment: GooglePlaySubscriptionsFragment)

}
