/*
 * Holds the navigation arguments for the edit-entry destination: an optional entry id, null by
 * default, and a callback that receives the edit result.
 */
package com.meldalio.logbook.common.editentry.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

data class EditEntryArgs(
    val entryId: ReadonlyEntryId? = null,
    val onResult: (EditEntryResult) -> Unit,
) : DestinationArgs
