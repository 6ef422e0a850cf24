/*
 * Keeps the recent-locations header as one reusable lambda for a lazy-list item.
 */
package com.meldalio.logbook.feature.location.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsEditLocationViewKt {
    internal val recentLocationsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        RecentLocationsHeader()
    }
}
