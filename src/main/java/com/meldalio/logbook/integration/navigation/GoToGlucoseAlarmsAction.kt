/*
 * Wraps a fragment as a no-argument callback that calls its goToGlucoseAlarms.
 */
package com.meldalio.logbook.integration.navigation

private class GoToGlucoseAlarmsAction(
    private val fragment: BottomNavigationHostFragment
) : () -> Unit {
    override fun invoke() {
        fragment.goToGlucoseAlarms()
    }
}
