package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictDialogType
import kotlinx.coroutines.flow.FlowCollector

/** Store Conflict Dialog Flow Collector. */
public class StoreConflictDialogCollector<in T>(
    private val collector: FlowCollector<HomeViewModel.Action>,
) : FlowCollector<T> {
    /**
     * Values must be LorneLinConflictDialogType; otherwise the cast throws ClassCastException and
     * the flow fails.
     */
    override suspend fun emit(value: T) {
        collector.emit(HomeViewModel.Action.ConflictDialog(value as LorneLinConflictDialogType))
    }
}
