/*
 * Re-exposes an upstream flow of attribute sets as a flow of LocationAttribute, routing every
 * collection through IsOnTopNotNullCollector.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsOnTopNotNullFlow(private val upstream: Flow<LocationStackAttributeSet?>) : Flow<LocationAttribute> {
    override suspend fun collect(collector: FlowCollector<LocationAttribute>) = upstream.collect(IsOnTopNotNullCollector(collector))
}
