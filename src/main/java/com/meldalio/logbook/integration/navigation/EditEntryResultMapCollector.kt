/*
 * Serves as the per-element step of EditEntryResultMap, forwarding exactly one value downstream
 * for every attribute set received.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.editentry.navigation.EditEntryResultAttribute
import kotlinx.coroutines.flow.FlowCollector

/** Maps each attribute set to its top-most available edit entry result attribute. */
internal class EditEntryResultMapCollector(
    private val downstream: FlowCollector<EditEntryResultAttribute?>
) : FlowCollector<LocationStackAttributeSet> {

    override suspend fun emit(value: LocationStackAttributeSet) {
        // The result of getAttributeOrNull goes downstream unchanged, nulls included, and repeated
        // equal results are not filtered out.
        downstream.emit(
            value.getAttributeOrNull(
                EditEntryResultAttribute,
                AttributePosition.TopMostAvailable
            )
        )
    }
}
