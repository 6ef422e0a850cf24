/*
 * Looks up a readable address for coordinates, or null when none is found.
 */
package com.meldalio.cgm.common.locationmanager

import com.meldalio.cgm.common.datastore.api.logentry.LocationCoordinates

interface ReverseGeocodeUseCase {
    suspend fun getAddressFromLocation(coordinates: LocationCoordinates): String?
}
