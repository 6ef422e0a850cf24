/*
 * Provides location suggestions for a log entry from two separate sources that share no state.
 * getNearbyLocations runs a synchronous query on the local logentries table for distinct named
 * locations inside a small box around the given coordinates. requestLocationsFromBackend returns
 * the HTTP service's Observable unchanged.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntryLocationInfo
import com.meldalio.android.domain.LogEntryLocationInfoArrayWrapper
import com.meldalio.android.net.GpsLocationHttpService

import javax.inject.Inject

import rx.Observable

class GpsLocationProvider @Inject constructor(private val dataService: DataService,
                                              private val httpService: GpsLocationHttpService) {

    fun getNearbyLocations(latitude: Float, longitude: Float): List<LogEntryLocationInfo> {
        val locationList = ArrayList<LogEntryLocationInfo>()
        // GROUP BY location_text keeps one row per location text, and location_type NOT NULL drops
        // untyped rows.
        val searchQuery = "select location_type, location_text, location_latitude, location_longitude from logentries where location_longitude BETWEEN ? AND ? AND location_latitude BETWEEN ? AND ? AND location_type NOT NULL GROUP BY location_text;"

        // The box is ±0.01 degrees on each axis, passed as string arguments; for example, latitude
        // 48.20 searches from 48.19 to 48.21. The Float minus Double arithmetic yields Double.
        val cursor = dataService.readableDatabase.rawQuery(searchQuery, arrayOf("" + (longitude - 0.01), "" + (longitude + 0.01), "" + (latitude - 0.01), "" + (latitude + 0.01)))
        cursor.moveToFirst()

        // The count check stops the loop from reading an empty cursor, where moveToFirst found no
        // row.
        if (cursor.count > 0) {
            do {

                // A null location_text can still come back as one grouped row, so rows without a
                // type or text are skipped here.
                if (cursor.getString(cursor.getColumnIndex("location_type")) != null &&
                        cursor.getString(cursor.getColumnIndex("location_text")) != null) {
                    val locationInfo = LogEntryLocationInfo()
                    locationInfo.type = cursor.getString(cursor.getColumnIndex("location_type"))
                    locationInfo.name = cursor.getString(cursor.getColumnIndex("location_text"))
                    locationInfo.latitude = cursor.getFloat(cursor.getColumnIndex("location_latitude"))
                    locationInfo.longitude = cursor.getFloat(cursor.getColumnIndex("location_longitude"))

                    locationList.add(locationInfo)
                }

            } while (cursor.moveToNext())
        }

        cursor.close()
        return locationList
    }

    fun requestLocationsFromBackend(latitude: Float, longitude: Float): Observable<LogEntryLocationInfoArrayWrapper> {
        return httpService.requestLocationsFromBackend(latitude, longitude)
    }
}
