/*
 * Forwards each location stack attribute set as its edit entry result attribute, looked up at the
 * top-most available position, or null when the lookup gives none.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.crossmodulenavigation.EditEntryResultAttribute
import kotlinx.coroutines.flow.FlowCollector

class BindLocationStackChangesInlinedMap2Collector(private val thisUnsafeFlow: FlowCollector<EditEntryResultAttribute?>) :
    FlowCollector<LocationStackAttributeSet> {
    override suspend fun emit(value: LocationStackAttributeSet) {
        val attributeOrNull: EditEntryResultAttribute? =
            value.getAttributeOrNull(EditEntryResultAttribute,
                                     AttributePosition.TopMostAvailable)
        // Null is emitted rather than skipped, so every upstream value yields one downstream
        // value, and upstream waits while this emit suspends.
        return thisUnsafeFlow.emit(value = attributeOrNull)
    }
}
