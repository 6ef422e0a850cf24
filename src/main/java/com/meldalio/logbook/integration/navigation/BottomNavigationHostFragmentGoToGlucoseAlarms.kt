/*
 * Function object that, when invoked, asks the fragment to go to glucose alarms.
 */
package com.meldalio.logbook.integration.navigation

internal class BottomNavigationHostFragmentGoToGlucoseAlarms(
    private val receiver: BottomNavigationHostFragment,
) : () -> Unit {
    override operator fun invoke() {
        receiver.goToGlucoseAlarms()
    }
}
