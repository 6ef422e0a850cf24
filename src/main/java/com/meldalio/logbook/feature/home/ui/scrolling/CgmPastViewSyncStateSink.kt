/*
 * Receives sync state updates; as a fun interface, it can be implemented by a lambda.
 */
package com.meldalio.logbook.feature.home.ui.scrolling

internal fun interface CgmPastViewSyncStateSink {
    fun update(state: CgmPastViewSyncState)
}
