/*
 * Any code that asks for a ConnectionNavigator receives MainHostFragmentConnectionNavigator
 * through this binding.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.integration.navigation.connections.MainHostFragmentConnectionNavigator
import dagger.Binds
import dagger.Module

@Module
interface NavigationIntegrationModule {

    @Binds
    fun bindsConnectionNavigator(
        navigator: MainHostFragmentConnectionNavigator
    ): ConnectionNavigator
}
