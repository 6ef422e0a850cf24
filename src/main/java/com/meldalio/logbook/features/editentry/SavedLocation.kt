/*
 * Serializable location record that converts into a log entry location.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import kotlinx.serialization.Serializable

@Serializable
data class SavedLocation(
    val name: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val type: LocationType,
) {
    fun toLocation(): LogEntryLocation {
        // A pair is built only when both coordinates exist, so latitude 1.5 with a null longitude
        // gives no geo location.
        val geoLocation = if (latitude != null && longitude != null) {
            Pair(latitude, longitude)
        } else {
            null
        }
        return LogEntryLocation(name, geoLocation, type)
    }
}
