package com.meldalio.logbook.common.dawn

import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventSubscriber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * This is used only for debugging purposes to display Dawn logs in internal builds. It is intended to
 * store up to [MAXIMUM_LOG_CAPACITY] of logs.
 */
@UserScope
class DawnEventLogCache : DawnEventSubscriber {
    private val _logs = MutableStateFlow(listOf<DawnLog>())
    val logs: Flow<List<DawnLog>> = _logs.asStateFlow()

    /**
     * Every event is logged: the Dawn events have no LogsCleared event, which emptied the cache.
     */
    override fun receive(event: DawnEvent) {
        when (event) {
            else -> _logs.update {
                // The newest entry goes first. Keeping at most MAXIMUM_LOG_CAPACITY - 1 older
                // entries caps the list at 10,000, so the oldest entry is dropped once the list is
                // full.
                buildList {
                    add(DawnLog(CurrentTime.nowInstant, event.toString()))
                    addAll(it.take(MAXIMUM_LOG_CAPACITY - 1))
                }
            }
        }
    }

    companion object {
        const val MAXIMUM_LOG_CAPACITY = 10_000
    }
}
