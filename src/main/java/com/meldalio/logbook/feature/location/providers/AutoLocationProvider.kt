/*
 * Declares two no-argument operations for fetching and invalidating an automatic location.
 */
package com.meldalio.logbook.feature.location.providers

interface AutoLocationProvider {
    fun fetchAutoLocation()
    fun invalidateAutoLocation()
}
