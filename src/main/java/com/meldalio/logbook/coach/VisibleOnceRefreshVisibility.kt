/*
 * Shows the refresh indicator only until the first stop; later starts stay hidden.
 */
package com.meldalio.logbook.coach

class VisibleOnceRefreshVisibility(private val navigator: CoachNavigator) : RefreshVisibility {

    private var isRefreshVisible = true

    override fun started() {
        if (isRefreshVisible) {
            navigator.showRefreshing()
        }
    }

    override fun stopped() {
        // Cleared before hiding, so every later started() call skips showing.
        isRefreshVisible = false
        navigator.hideRefreshing()
    }
}
