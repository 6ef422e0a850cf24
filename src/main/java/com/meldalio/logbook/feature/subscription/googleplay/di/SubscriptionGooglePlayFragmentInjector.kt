/*
 * Declares a one-method contract for supplying dependencies to GooglePlaySubscriptionsFragment.
 */
package com.meldalio.logbook.feature.subscription.googleplay.di

import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsFragment

interface SubscriptionGooglePlayFragmentInjector {
    /**
     * Takes the existing fragment instance and returns nothing.
     */
    fun inject(googlePlaySubscriptionsFragment: GooglePlaySubscriptionsFragment)
}
