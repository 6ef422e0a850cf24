package com.meldalio.logbook.integration.navigation

/**
 * Implementations supply dependencies to a MainHostFragment.
 */
interface NavigationInjector {

    fun inject(fragment: MainHostFragment)
}
