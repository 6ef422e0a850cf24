/*
 * Passes the first component of each VerticalInsets to the fragment's top window insets update.
 */
package com.meldalio.logbook.integration.navigation

internal class TopWindowInsetsUpdater(
    private val fragment: BottomNavigationHostFragment,
) {
    suspend operator fun invoke(value: VerticalInsets) {
        fragment.updateTopWindowInsets(value.component1())
    }
}
