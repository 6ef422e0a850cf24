/*
 * Supplies web navigation: BrowserNavigator resolves to DefaultBrowserNavigator, and
 * Destination<BrowserDestinationArgs> resolves to BrowserDestination.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.web.BrowserDestination
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.common.web.DefaultBrowserNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface WebDaggerBindings {

    @Binds
    fun bindsBrowserNavigator(
        navigator: DefaultBrowserNavigator,
    ): BrowserNavigator

    companion object {
        @Provides
        fun providesBrowserDestination(): Destination<BrowserDestinationArgs> {
            return BrowserDestination
        }
    }
}
