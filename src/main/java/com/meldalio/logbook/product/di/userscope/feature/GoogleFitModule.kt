/*
 * Registers the Google Fit connector in the set of ServiceConnector bindings, and adapts the
 * Google Fit connection observer into the callback form that MainHostFragment expects.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.feature.googlefit.GoogleFitConnectionObserver
import com.meldalio.logbook.feature.googlefit.core.GoogleFitServiceConnector
import com.meldalio.logbook.integration.navigation.MainHostFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface GoogleFitModule {
    @Binds
    @IntoSet
    fun providesGoogleFitServiceConnector(googleFitServiceConnector: GoogleFitServiceConnector): ServiceConnector

    companion object {
        /**
         * This provider is unscoped, so each injection builds a new wrapper, but every wrapper
         * forwards to attach on whichever GoogleFitConnectionObserver instance Dagger supplies.
         */
        @Provides
        fun providesGoogleFitConnectionObserver(actual: GoogleFitConnectionObserver): MainHostFragment.GoogleFitConnectionObserver =
            MainHostFragment.GoogleFitConnectionObserver(actual::attach)
    }
}
