package com.meldalio.logbook.sidemenu

import android.view.View
import com.meldalio.logbook.more.rpmcontentstate.RpmContentState

internal fun MenuFragment.updateHcpBadge(rpmContentState: RpmContentState) {
    // Every state other than NoNewContentAvailable shows the badge, including states added later.
    binding.notificationBadgeView.visibility = when (rpmContentState) {
        is RpmContentState.NoNewContentAvailable -> View.GONE
        else -> View.VISIBLE
    }
}
