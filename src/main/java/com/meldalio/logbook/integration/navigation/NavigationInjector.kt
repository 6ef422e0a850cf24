package com.meldalio.logbook.integration.navigation

/**
 * Implementations supply dependencies to a MainHostFragment.
 */
interface NavigationInjector {

    fun inject(fragment: MainHostFragment)

    /** The views-generation host: its fields are set from the same fragment graph. */
    fun inject(fragment: BottomNavigationHostFragment)
}
