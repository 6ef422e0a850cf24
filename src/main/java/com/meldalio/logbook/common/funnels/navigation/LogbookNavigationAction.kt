/*
 * Closed set of navigation targets: one log entry by id, the logbook, or no navigation.
 */
package com.meldalio.logbook.common.funnels.navigation

sealed class LogbookNavigationAction {

    data class GoToLogEntry(val entryId: String): LogbookNavigationAction()

    object NoOp: LogbookNavigationAction()

    object GoToLogbook: LogbookNavigationAction()
}
