/*
 * Turns a flow of location stack attribute sets into a flow of toolbar configurations, one output
 * per input, by wrapping each downstream collector in the matching collector.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.crossmodulenavigation.ToolbarConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindLocationStackChangesInlinedMap1(private val thisUnsafeTransformInlined: Flow<LocationStackAttributeSet>) :
    Flow<ToolbarConfiguration?> {
    override suspend fun collect(collector: FlowCollector<ToolbarConfiguration?>) {
        // Each collect call starts its own collection of the upstream flow.
        return thisUnsafeTransformInlined.collect(collector = BindLocationStackChangesInlinedMap1Collector(thisUnsafeFlow = collector))
    }
}
