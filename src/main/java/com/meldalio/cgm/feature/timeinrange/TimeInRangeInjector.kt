/*
 * Single-method interface whose inject call receives a TimeInRangeGraphFragment.
 */
package com.meldalio.cgm.feature.timeinrange

import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphFragment

interface TimeInRangeInjector {
    fun inject(fragment: TimeInRangeGraphFragment)
}
