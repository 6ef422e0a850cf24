/*
 * Extracts the conflict dialog from each home state's dialog group and passes it downstream.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictDialogType
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentBindStateMap2Collector<T>(
    internal val unsafeFlow: FlowCollector<LorneLinConflictDialogType>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emits for every state, even when the dialog value is unchanged.
        unsafeFlow.emit((value as HomeViewModel.State).homeDialogs.conflictDialog)
    }
}
