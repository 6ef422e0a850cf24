/*
 * Turns each location-stack attribute set into its topmost available EditEntryResultAttribute and
 * hands that to the wrapped collector, which gets null when no location in the set carries one.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.editentry.navigation.EditEntryResultAttribute
import kotlinx.coroutines.flow.FlowCollector

internal class EditEntryResultAttributeEmitter(
    private val downstream: FlowCollector<EditEntryResultAttribute?>,
) : FlowCollector<LocationStackAttributeSet> {
    /**
     * Emits once for every incoming set, even when the value found equals the previous one, so
     * downstream sees repeats unless it filters them itself.
     */
    override suspend fun emit(value: LocationStackAttributeSet) {
        downstream.emit(
            value.getAttributeOrNull(
                EditEntryResultAttribute,
                AttributePosition.TopMostAvailable,
            ),
        )
    }
}
