/*
 * Unpacks a CgmStatusViewEvent.PastValueChanged into a HomeViewModel PastValueChanged action
 * carrying the same past value and horizontal positions.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import kotlinx.coroutines.flow.FlowCollector

/** Store Past Value Flow Collector. */
public class StorePastValueCollector<in T>(
    private val collector: FlowCollector<HomeViewModel.Action>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or mismatched value makes this cast throw, failing the collection.
        val action = value as CgmStatusViewEvent.PastValueChanged
        collector.emit(
            HomeViewModel.Action.PastValueChanged(
                action.pastValue,
                action.drawingAreaHorizontalPositions,
            )
        )
    }
}
