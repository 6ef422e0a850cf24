/*
 * Keeps the refresh indicator hidden, because both start and stop ask the navigator to hide it.
 */
package com.meldalio.logbook.feature.coaching

class SilentRefreshVisibility(
    private val navigator: CoachNavigator,
) : RefreshVisibility {

    override fun started() {
        navigator.hideRefreshing()
    }

    override fun stopped() {
        navigator.hideRefreshing()
    }
}
