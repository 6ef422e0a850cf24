/*
 * Declares how a caller fetches or invalidates an automatically determined location.
 */
package com.meldalio.logbook.editentry

interface AutoLocationProvider {
    fun fetchAutoLocation()
    fun invalidateAutoLocation()
}
