/*
 * Declares the injection hook that gives TimeInRangeGraphFragment its dependencies.
 */
package com.meldalio.logbook.feature.timeinrange.graph

import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphFragment

interface TimeInRangeGraphInjector {
    fun inject(fragment: TimeInRangeGraphFragment)
}
