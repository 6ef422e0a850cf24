/*
 * Dagger module for browser navigation. DefaultBrowserNavigator is bound as BrowserNavigator, and
 * BrowserDestination is provided as the destination for BrowserDestinationArgs.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.web.BrowserDestination
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.common.web.DefaultBrowserNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface WebModule {

    @Binds
    fun bindsBrowserNavigator(navigator: DefaultBrowserNavigator): BrowserNavigator

    companion object {
        /**
         * Returns BrowserDestination as Destination<BrowserDestinationArgs>, with no dependencies
         * needed.
         */
        @Provides
        fun providesBrowserDestination(): Destination<BrowserDestinationArgs> = BrowserDestination
    }
}
