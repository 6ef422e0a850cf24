package com.meldalio.logbook.features.home.ui.scrolling

/**
 * Write side: pushes a new past-view sync state to all collectors.
 */
interface CgmPastViewSyncStateSink {
    fun update(state: CgmPastViewSyncState)
}
