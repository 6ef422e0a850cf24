/*
 * Collects the days whose statistics need recomputing, guarding every access with one lock so adds
 * and removals from different threads do not interleave.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.lock.Lock
import com.meldalio.logbook.common.user.userscope.di.UserScope
import java.time.ZonedDateTime
import javax.inject.Inject

@UserScope
class DirtyDayStore @Inject constructor() {
    private val lock = Lock()

    private var _dirtyDays: MutableSet<ZonedDateTime> = mutableSetOf()

    // A snapshot, so days added while a calculation runs are not removed with the calculated ones
    val dirtyDays: Set<ZonedDateTime> get() = synchronized(lock) { _dirtyDays.toSet() }

    fun add(day: ZonedDateTime) = synchronized(lock) {
        _dirtyDays.add(day)
    }

    fun remove(dirtyDaysToRemove: Set<ZonedDateTime>) = synchronized(lock) {
        // Keeps the days not in the given set, e.g. store {A, B, C} minus snapshot {A, B} leaves
        // {C}.
        val diffDays = _dirtyDays.minus(dirtyDaysToRemove)
        if (diffDays.isEmpty()) {
            _dirtyDays.clear()
        } else {
            _dirtyDays = diffDays.toMutableSet()
        }
    }
}
