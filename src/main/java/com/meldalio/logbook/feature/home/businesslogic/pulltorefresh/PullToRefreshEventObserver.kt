/*
 * Read side of the refresh signal: each Unit element is one pull.
 */
package com.meldalio.logbook.feature.home.businesslogic.pulltorefresh

import kotlinx.coroutines.flow.Flow

internal interface PullToRefreshEventObserver {
    val pullToRefreshEvents: Flow<Unit>
}
