package com.meldalio.logbook.feature.timeinrange.graph

/**
 * Entry point that fills the dependencies of a TimeInRangeGraphFragment.
 */
interface TimeInRangeGraphInjector {
    fun inject(fragment: TimeInRangeGraphFragment)
}
