/*
 * Finds previously logged places near a coordinate. One query keeps log entries inside a square of
 * plus or minus 0.01 degrees around the point, with one row per location text. Each row becomes a
 * location info carrying its straight-line distance in meters from the point. The list keeps query
 * order and is empty when nothing lies in the square.
 */
package com.meldalio.logbook.feature.location

import android.location.Location
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntryLocationInfo
import kotlin.math.roundToInt

class VisitedLocationProvider(private val dataService: DataService) {

    fun getVisitedNearbyLocations(
        latitude: Float,
        longitude: Float
    ): List<LogEntryLocationInfo> {

        val visitedLocations = mutableListOf<LogEntryLocationInfo>()
        val db = dataService.readableDatabase

        // GROUP BY location_text collapses repeated visits to one row per place name; the box test
        // compares plain degree ranges, not true distance.
        val query = "select location_type, location_text, " +
                "location_latitude, location_longitude from logentries where " +
                "location_longitude BETWEEN ? AND ? AND location_latitude BETWEEN ? AND ? AND " +
                "location_type NOT NULL GROUP BY location_text;"

        // Order must match the placeholders: longitude bounds first, then latitude. Example:
        // longitude 10.0 gives bounds 9.99 and 10.01.
        val args =
            arrayOf(
                (longitude - MAXIMUM_NEARBY_LOCATION_DISTANCE).toString(),
                (longitude + MAXIMUM_NEARBY_LOCATION_DISTANCE).toString(),
                (latitude - MAXIMUM_NEARBY_LOCATION_DISTANCE).toString(),
                (latitude + MAXIMUM_NEARBY_LOCATION_DISTANCE).toString(),
            )

        val cursor = db.rawQuery(query, args)

        cursor.moveToFirst()

        // moveToFirst fails on an empty result, so this check keeps the loop from reading a row
        // that isn't there.
        if (cursor.count > 0) {
            val results = FloatArray(1)
            do {
                val locationTypeIndex = cursor.getColumnIndex("location_type")
                val locationTextIndex = cursor.getColumnIndex("location_text")
                val latitudeIndex = cursor.getColumnIndex("location_latitude")
                val longitudeIndex = cursor.getColumnIndex("location_longitude")

                // Rows with no text are skipped here, since the SQL only excludes a null type.
                if (cursor.getString(locationTypeIndex) != null &&
                    cursor.getString(locationTextIndex) != null
                ) {
                    val locationType = cursor.getString(locationTypeIndex)
                    val locationText = cursor.getString(locationTextIndex)
                    val locationLatitude = cursor.getFloat(latitudeIndex)
                    val locationLongitude = cursor.getFloat(longitudeIndex)

                    Location.distanceBetween(
                        latitude.toDouble(),
                        longitude.toDouble(),
                        locationLatitude.toDouble(),
                        locationLongitude.toDouble(),
                        results
                    )

                    // Meters, rounded to nearest: 12.5 becomes 13.
                    val locationDistance = results[0].roundToInt()
                    visitedLocations += LogEntryLocationInfo(
                        name = locationText,
                        latitude = locationLatitude,
                        longitude = locationLongitude,
                        distance = locationDistance,
                        type = locationType
                    )
                }
            } while (cursor.moveToNext())
        }
        cursor.close()

        return visitedLocations
    }

    companion object {
        private const val MAXIMUM_NEARBY_LOCATION_DISTANCE = 0.01
    }

}
