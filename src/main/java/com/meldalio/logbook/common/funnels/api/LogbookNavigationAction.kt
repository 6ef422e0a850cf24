/*
 * Closed set of targets a feedback can lead to: a log entry, a pen-entry fix screen, the logbook,
 * or nowhere.
 */
package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

sealed class LogbookNavigationAction {
    data class GoToLogEntry(val entryId: ReadonlyEntryId) : LogbookNavigationAction()

    data class GoToFixPenEntryScreen(val entryId: ReadonlyEntryId) : LogbookNavigationAction()

    data object GoToLogbook : LogbookNavigationAction()

    data object NoOp : LogbookNavigationAction()
}
