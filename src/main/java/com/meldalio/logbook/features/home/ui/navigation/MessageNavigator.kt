/*
 * Declares the navigation calls that show the manual-time and no-internet warnings.
 */
package com.meldalio.logbook.features.home.ui.navigation

interface MessageNavigator {

    fun navigateToManualTimeWarning()

    fun navigateToNoInternetWarning()
}
