/*
 * Finds previously logged locations inside a small latitude/longitude box around a position by
 * querying the logentries table directly. Each matching row becomes a LogEntryLocationInfo holding
 * its straight-line distance in meters from the given point.
 */
package com.meldalio.logbook.feature.location.providers

import android.database.Cursor
import android.location.Location
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntryLocationInfo
import kotlin.math.roundToInt

class VisitedLocationProvider(private val dataService: DataService) {

    fun getVisitedNearbyLocations(latitude: Float, longitude: Float) : List<LogEntryLocationInfo> {
        val locationList = mutableListOf<LogEntryLocationInfo>()
        val dbLogEntry = dataService.readableDatabase
        // GROUP BY location_text returns one row per distinct location text, so a name logged at
        // several coordinates appears once, with the coordinates of one of its rows.
        val selectCurrentLocation = "select location_type, location_text, location_latitude, location_longitude from logentries where location_longitude BETWEEN ? AND ? AND location_latitude BETWEEN ? AND ? AND location_type NOT NULL GROUP BY location_text;"
        val selectArgs : Array<String?> = arrayOfNulls(4)
        // The box spans the position plus or minus 0.01 degrees on each axis; for example,
        // latitude 48.20 gives 48.19 to 48.21. It is a degree box, not a radius in meters.
        selectArgs[0] = (longitude.toDouble() - MAXIMUM_NEARBY_LOCATION_DISTANCE).toString()
        selectArgs[1] = (longitude.toDouble() + MAXIMUM_NEARBY_LOCATION_DISTANCE).toString()
        selectArgs[2] = (latitude.toDouble() - MAXIMUM_NEARBY_LOCATION_DISTANCE).toString()
        selectArgs[3] = (latitude.toDouble() + MAXIMUM_NEARBY_LOCATION_DISTANCE).toString()
        val c2: Cursor = dbLogEntry.rawQuery(selectCurrentLocation, selectArgs)
        c2.moveToFirst()
        if (c2.count > 0) {
            val results: FloatArray = FloatArray(1)
            do {
                val typeColumn = c2.getColumnIndex("location_type")
                val textColumn = c2.getColumnIndex("location_text")
                val latitudeColumn = c2.getColumnIndex("location_latitude")
                val longitudeColumn = c2.getColumnIndex("location_longitude")

                // The SQL already excludes rows with a null location_type, but rows with a null
                // location_text are only skipped here.
                if(c2.getString(typeColumn) != null && c2.getString(textColumn) != null) {
                    val type = c2.getString(typeColumn)
                    val text = c2.getString(textColumn)
                    val latitudeDB = c2.getFloat(latitudeColumn)
                    val longitudeDB = c2.getFloat(longitudeColumn)
                    // distanceBetween writes the distance in meters into results[0], which is then
                    // rounded to whole meters.
                    Location.distanceBetween(
                        latitude.toDouble(),
                        longitude.toDouble(),
                        latitudeDB.toDouble(),
                        longitudeDB.toDouble(),
                        results
                    )
                    val distance=results[0].roundToInt()
                    locationList.add(LogEntryLocationInfo(null,text,longitudeDB,latitudeDB, distance, type))
                }
            } while (c2.moveToNext())
        }
        c2.close()
        return locationList
    }

    companion object {
        // Half-width, in degrees, of the longitude/latitude box searched around the position.
        private const val MAXIMUM_NEARBY_LOCATION_DISTANCE = 0.01
    }
}
