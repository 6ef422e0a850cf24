/*
 * A receiver that is handed each updated past-view sync state.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

interface CgmPastViewSyncStateSink {
    fun update(state: CgmPastViewSyncState)
}
