/*
 * Keeps the refresh indicator hidden by hiding it on both start and stop.
 */
package com.meldalio.logbook.coach

class SilentRefreshVisibility(private val navigator: CoachNavigator) : RefreshVisibility {
    override fun started() {
        navigator.hideRefreshing()
    }

    override fun stopped() {
        navigator.hideRefreshing()
    }
}
