/*
 * Write side of the refresh signal: each call requests one refresh.
 */
package com.meldalio.logbook.feature.home.businesslogic.pulltorefresh

internal interface PullToRefreshEventProvider {
    fun onPullToRefresh()
}
