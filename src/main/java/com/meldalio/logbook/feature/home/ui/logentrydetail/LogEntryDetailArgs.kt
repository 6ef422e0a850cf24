package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

/**
 * Arguments for the log entry detail destination: the entry to show and the callbacks the detail
 * screen reports its actions through.
 */
internal data class LogEntryDetailArgs(
    val entryId: ReadonlyEntryId,
    val onEditButtonAction: (LogEntry) -> Unit,
    val onEditResultReceived: (LogEntryEditResult) -> Unit,
    val onImageSelected: (BasicStringEntry.Details.Image, LogEntryId) -> Unit,
    val onEntryDeleted: () -> Unit,
    val onEntryModifiedOrDeleted: () -> Unit,
    val onMergeCandidateFound: (
        base: LogEntryId,
        candidate: LogEntryId,
    ) -> Unit,
) : DestinationArgs
