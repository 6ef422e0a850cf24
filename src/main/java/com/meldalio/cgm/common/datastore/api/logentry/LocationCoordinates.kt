/*
 * Holds a latitude and longitude as plain doubles, with no range checks.
 */
package com.meldalio.cgm.common.datastore.api.logentry

data class LocationCoordinates(
    val latitude: Double,
    val longitude: Double,
)
