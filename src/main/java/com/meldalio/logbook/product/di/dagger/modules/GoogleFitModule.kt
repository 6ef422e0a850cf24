/*
 * Adapts the feature's GoogleFitConnectionObserver into the nested observer type that
 * BottomNavigationHostFragment expects.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.features.google.fit.GoogleFitConnectionObserver
import com.meldalio.logbook.integration.navigation.BottomNavigationHostFragment
import dagger.Module
import dagger.Provides

@Module
class GoogleFitModule {
    @Provides
    fun providesGoogleFitConnectionObserver(actual: GoogleFitConnectionObserver): BottomNavigationHostFragment.GoogleFitConnectionObserver {
        // This is a bound method reference, so the wrapper calls attach on this same actual
        // instance. The provider is unscoped, so each injection gets a new wrapper.
        return BottomNavigationHostFragment.GoogleFitConnectionObserver(actual::attach)
    }
}
