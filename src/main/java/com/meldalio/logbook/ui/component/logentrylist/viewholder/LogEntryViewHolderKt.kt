/*
 * Decides what a log entry click means: INCOMPLETE_PEN_INJECTION when any tile is an incomplete
 * pen injection, whether or not its time is missing, and DETAILS otherwise.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent

internal fun ListElement.LogEntry.getClickContext(): ListElementEvent.LogEntryClicked.ClickContext {
    return when {
        tiles.any { it is TileValue.IncompletePenInjection } ->
            ListElementEvent.LogEntryClicked.ClickContext.INCOMPLETE_PEN_INJECTION
        else -> ListElementEvent.LogEntryClicked.ClickContext.DETAILS
    }
}
