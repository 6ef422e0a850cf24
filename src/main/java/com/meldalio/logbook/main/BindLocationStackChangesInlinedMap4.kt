/*
 * Turns a flow of location stack attribute sets into a flow of home FAB visibility values, one
 * output per input, by wrapping each downstream collector in the matching collector.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.crossmodulenavigation.HomeFabVisible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindLocationStackChangesInlinedMap4(private val thisUnsafeTransformInlined: Flow<LocationStackAttributeSet>) :
    Flow<HomeFabVisible?> {
    override suspend fun collect(collector: FlowCollector<HomeFabVisible?>) {
        // Each collect call starts its own collection of the upstream flow.
        return thisUnsafeTransformInlined.collect(collector = BindLocationStackChangesInlinedMap4Collector(thisUnsafeFlow = collector))
    }
}
