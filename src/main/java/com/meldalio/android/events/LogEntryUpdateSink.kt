/*
 * Posts a new UpdateScreenEvent on the injected EventBus each time notifyLogEntriesUpdated is
 * called.
 */
package com.meldalio.android.events

import com.meldalio.core.events.EventBus
import javax.inject.Inject

class LogEntryUpdateSink @Inject constructor(val eventBus: EventBus) {

    fun notifyLogEntriesUpdated() {
        eventBus.post(UpdateScreenEvent())
    }
}
