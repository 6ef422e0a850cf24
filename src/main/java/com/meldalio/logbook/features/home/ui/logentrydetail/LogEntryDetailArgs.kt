/*
 * Navigation arguments for the log entry detail screen: the entry id, an edit callback that
 * receives that id, and a callback run after the entry is deleted.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class LogEntryDetailArgs(
    val logEntryId: String,
    val onEditButtonAction: (logEntryId: String) -> Unit,
    val onEntryDeleted: () -> Unit,
) : DestinationArgs
