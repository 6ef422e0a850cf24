/*
 * Adds Calendar read-write views over the start and end dates of a RealmSensorMeasurement, which
 * are stored as epoch seconds. Each get builds a new Calendar in the default time zone.
 */
package com.meldalio.android.domain

import java.util.Calendar
import java.util.concurrent.TimeUnit

var RealmSensorMeasurement.endDateCalendar: Calendar
    get() = Calendar.getInstance().apply {
        timeInMillis = TimeUnit.SECONDS.toMillis(endDate)
    }
    set(value) {
        // Converting to seconds truncates, so a Calendar at 1500 ms is stored as 1 and reads back
        // as 1000 ms.
        this.endDate = TimeUnit.MILLISECONDS.toSeconds(value.timeInMillis)
    }

var RealmSensorMeasurement.startDateCalendar: Calendar
    get() = Calendar.getInstance().apply {
        timeInMillis = TimeUnit.SECONDS.toMillis(startDate)
    }
    set(value) {
        this.startDate = TimeUnit.MILLISECONDS.toSeconds(value.timeInMillis)
    }
