/*
 * Navigation arguments for the log entry detail destination: the id of the entry to show, plus
 * callbacks the screen calls for edit actions and results, image selection, deletion, modification
 * and merge candidates.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.net.Uri
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

internal data class LogEntryDetailArgs(
    val entryId: ReadonlyEntryId,
    val onEditButtonAction: (ReadonlyEntryId) -> Unit,
    val onEditResultReceived: ((EditEntryResult) -> Unit) -> Unit,
    val onImageSelected: (List<Uri>, Int) -> Unit,
    val onEntryDeleted: () -> Unit,
    val onEntryModifiedOrDeleted: () -> Unit,
    val onMergeCandidateFound: (
        base: String,
        candidate: String,
    ) -> Unit,
) : DestinationArgs
