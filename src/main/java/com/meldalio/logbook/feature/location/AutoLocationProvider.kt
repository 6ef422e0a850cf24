/*
 * Contract with two calls: fetch an automatic location, and invalidate it.
 */
package com.meldalio.logbook.feature.location

interface AutoLocationProvider {
    fun fetchAutoLocation()
    fun invalidateAutoLocation()
}
