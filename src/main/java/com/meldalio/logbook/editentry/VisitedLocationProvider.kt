/*
 * Looks up earlier log entries whose stored coordinates fall inside a small square around a given
 * point and turns each one into a LogEntryLocationInfo. The single method builds the SQL text,
 * binds the four box bounds, walks the cursor and closes it before returning the list.
 */
package com.meldalio.logbook.editentry

import android.database.sqlite.SQLiteDatabase
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntryLocationInfo
import javax.inject.Inject

class VisitedLocationProvider @Inject constructor(
    private val dataService: DataService
) {
    fun getVisitedNearbyLocations(latitude: Float, longitude: Float): List<LogEntryLocationInfo> {

        val visitedLocations: MutableList<LogEntryLocationInfo> = ArrayList()

        val readableDatabase: SQLiteDatabase = dataService.readableDatabase
        val query = ("select "
                + "location_type" + ", " + "location_text" + ", "
                + "location_latitude" + ", " + "location_longitude"
                + " from " + "logentries" + " where " + "location_longitude")
        // The four bounds follow the order of the ? placeholders: longitude low and high, then
        // latitude low and high. For example, longitude 10.5 gives a range of about 10.49 to
        // 10.51.
        val args = arrayOfNulls<String>(4)
        args[0] = (longitude - MAXIMUM_NEARBY_LOCATION_DISTANCE).toString()
        args[1] = (longitude + MAXIMUM_NEARBY_LOCATION_DISTANCE).toString()
        args[2] = (latitude - MAXIMUM_NEARBY_LOCATION_DISTANCE).toString()
        args[3] = (latitude + MAXIMUM_NEARBY_LOCATION_DISTANCE).toString()

        // GROUP BY location_text returns one row per distinct name, and rows with a null type are
        // dropped in SQL.
        val cursor = readableDatabase.rawQuery(
            query + " BETWEEN ? AND ? AND " + "location_latitude" + " BETWEEN ? AND ?" + " AND " + "location_type" + " NOT NULL" + " GROUP BY " + "location_text"
                    + ";", args
        )
        // Moving to the first row before the count check lets the do-while read that row before
        // advancing, while an empty result skips the loop entirely.
        cursor.moveToFirst()
        if (cursor.count > 0) {
            do {
                // skip rows without a location type or name
                if (cursor.getString(cursor.getColumnIndex("location_type")) != null && cursor.getString(
                        cursor.getColumnIndex("location_text")
                    ) != null
                ) {
                    val locationInfo = LogEntryLocationInfo()
                    locationInfo.type = cursor.getString(cursor.getColumnIndex("location_type"))
                    locationInfo.name = cursor.getString(cursor.getColumnIndex("location_text"))
                    locationInfo.latitude = cursor.getFloat(cursor.getColumnIndex("location_latitude"))
                    locationInfo.longitude = cursor.getFloat(cursor.getColumnIndex("location_longitude"))
                    visitedLocations.add(locationInfo)
                }
            } while (cursor.moveToNext())
        }
        cursor.close()

        return visitedLocations
    }

    companion object {
        /**
         * Half-width of the search box in degrees, applied to both latitude and longitude.
         */
        private const val MAXIMUM_NEARBY_LOCATION_DISTANCE = 0.01
    }
}
