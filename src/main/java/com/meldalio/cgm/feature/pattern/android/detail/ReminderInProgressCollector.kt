/*
 * Wraps each received Boolean in an UpdateReminderInProgress action and emits it to the wrapped
 * action collector, one action per value, in upstream order.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.FlowCollector

internal class ReminderInProgressCollector(
    private val collector: FlowCollector<CgmPatternDetailFragmentViewModel.Action>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collector.emit(
            CgmPatternDetailFragmentViewModel.Action.UpdateReminderInProgress(
                value
            )
        )
    }
}
