/*
 * Keeps a process-wide, lock-guarded list of timestamped messages and echoes each one to the debug
 * log. toString joins the entries oldest first, one per line, until clear empties the list.
 */
package com.meldalio.pumpcontrol.feature.bolus.timeout

import com.meldalio.lock.Lock
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import java.time.ZonedDateTime

object DangerZoneTimeoutLog {

    private const val TAG = "DangerZoneTimeoutLog"

    private val lock = Lock()
    private val log: MutableList<Pair<ZonedDateTime, String>> = mutableListOf()

    fun clear() = synchronized(lock) {
        log.clear()
    }

    fun log(message: String) = synchronized(lock) {
        val now = CurrentTime.nowZonedDateTime
        log.add(now to message)
        Log.d(TAG, message)
    }

    /**
     * Holds the lock so that a concurrent log or clear cannot change the list while it is being
     * joined.
     */
    override fun toString(): String = synchronized(lock) {
        log.joinToString(separator = "\n") { (time, s) -> "$time: $s" }
    }
}
