/*
 * Lifecycle of a status manager: start, stop, clean up, and observe its current state.
 */
package com.meldalio.cgm.common.currentstatus

import kotlinx.coroutines.flow.StateFlow

interface CgmStatusManager {

    fun start()
    fun stop()

    fun cleanUp()

    val managerState: StateFlow<State>

    enum class State {
        INITIAL,
        STARTED,
        STOPPED
    }
}
