/*
 * Write side of the view sync stream: each call publishes one state.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

internal interface ViewSyncStateSink {
    fun provideViewSyncState(state: ViewSyncState)
}
