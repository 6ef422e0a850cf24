/*
 * Forwards each location stack attribute set as its HomeFabVisible value at the top-most position,
 * or null when the lookup gives none.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.crossmodulenavigation.HomeFabVisible
import kotlinx.coroutines.flow.FlowCollector

class BindLocationStackChangesInlinedMap4Collector(private val thisUnsafeFlow: FlowCollector<HomeFabVisible?>) :
    FlowCollector<LocationStackAttributeSet> {
    override suspend fun emit(value: LocationStackAttributeSet) {
        // Unlike the other three collectors, this lookup uses AttributePosition.TopMost rather
        // than TopMostAvailable.
        val attributeOrNull: HomeFabVisible? = value.getAttributeOrNull(HomeFabVisible,
                                                                        AttributePosition.TopMost)
        // Null is emitted rather than skipped, so each upstream value yields one downstream value.
        return thisUnsafeFlow.emit(value = attributeOrNull)
    }
}
