/*
 * Shows the refresh indicator for refreshes up to the first stop, then keeps it hidden from then
 * on.
 */
package com.meldalio.logbook.feature.coaching

class VisibleOnceRefreshVisibility(
    private val navigator: CoachNavigator,
) : RefreshVisibility {

    private var isRefreshVisible = true

    override fun started() {
        if (isRefreshVisible) {
            navigator.showRefreshing()
        }
    }

    override fun stopped() {
        // Nothing sets this back to true, so the indicator is suppressed for good after the first
        // stop.
        isRefreshVisible = false
        navigator.hideRefreshing()
    }
}
