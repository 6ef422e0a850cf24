/*
 * Turns a flow of location stack attribute sets into a flow of bottom navigation attributes, one
 * output per input, by wrapping each downstream collector in the matching collector.
 */
package com.meldalio.logbook.main

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindLocationStackChangesInlinedMap3(private val thisUnsafeTransformInlined: Flow<LocationStackAttributeSet>) :
    Flow<BottomNavigationAttribute?> {
    override suspend fun collect(collector: FlowCollector<BottomNavigationAttribute?>) {
        // Each collect call starts its own collection of the upstream flow.
        return thisUnsafeTransformInlined.collect(collector = BindLocationStackChangesInlinedMap3Collector(thisUnsafeFlow = collector))
    }
}
