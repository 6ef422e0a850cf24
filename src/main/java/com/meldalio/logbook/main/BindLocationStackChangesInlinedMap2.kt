/*
 * Turns a flow of location stack attribute sets into a flow of edit entry results, one output per
 * input, by wrapping each downstream collector in the matching collector.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.crossmodulenavigation.EditEntryResultAttribute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindLocationStackChangesInlinedMap2(private val thisUnsafeTransformInlined: Flow<LocationStackAttributeSet>) :
    Flow<EditEntryResultAttribute?> {
    override suspend fun collect(collector: FlowCollector<EditEntryResultAttribute?>) {
        // Each collect call starts its own collection of the upstream flow.
        return thisUnsafeTransformInlined.collect(collector = BindLocationStackChangesInlinedMap2Collector(thisUnsafeFlow = collector))
    }
}
