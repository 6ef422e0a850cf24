/*
 * Holds the arguments a caller passes to EditLocationCoordinator: a possibly null starting
 * location, a selection callback, and a visibility flow the coordinator writes.
 */
package com.meldalio.logbook.feature.location.views

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import kotlinx.coroutines.flow.MutableStateFlow

data class EditLocationDestinationArgs(
    val currentLocation: LogEntryLocation?,
    val onNewLocationSelected: (LogEntryLocation) -> Unit,
    val isEditLocationVisible: MutableStateFlow<Boolean>,
) : DestinationArgs
