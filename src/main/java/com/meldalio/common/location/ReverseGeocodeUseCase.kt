/*
 * Contract for resolving coordinates to a textual address, or null.
 */
package com.meldalio.common.location

interface ReverseGeocodeUseCase {
    suspend fun getAddressFromLocation(latitude: Double, longitude: Double): String?
}
