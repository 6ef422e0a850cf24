package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import my.j
import my.k

/**
 * Each upstream value passes through IsOnTopNotNullCollector before reaching collector.
 */
class IsOnTopNotNullFlow(private val upstream: j<LocationStackAttributeSet?>) : j<LocationAttribute> {
    override suspend fun collect(collector: k<LocationAttribute>) = upstream.collect(IsOnTopNotNullCollector(collector))
}
