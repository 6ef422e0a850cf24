/*
 * Loads the run time through the getter on first use and returns that same value on later calls.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller

import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionRunTimeCache(
    private val getter: suspend () -> CgmSessionRunTime,
) {
    private val mutex = Mutex()
    private var cachedSessionRunTime: CgmSessionRunTime? = null

    suspend fun getCgmSessionRunTime(): CgmSessionRunTime = mutex.withLock {
        // Holding the lock makes concurrent first callers wait; if the getter throws, nothing is
        // cached and the next call tries again.
        cachedSessionRunTime ?: getter().also { cachedSessionRunTime = it }
    }
}
