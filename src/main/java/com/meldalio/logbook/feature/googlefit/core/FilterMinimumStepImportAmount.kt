package com.meldalio.logbook.feature.googlefit.core

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.Field
import java.util.concurrent.TimeUnit

/**
 * An hour is kept only when its sum is strictly greater than 300, so an hour totalling exactly 300
 * is dropped.
 */
private const val MINIMUM_STEP_IMPORT_AMOUNT = 300
private const val SECONDS_IN_HOUR = 60 * 60

// Keeps only the data points of those hours whose summed step count exceeds the minimum.
fun List<DataPoint>.filterMinimumStepImportAmount(): List<DataPoint> =
    groupBy {
        val unit = TimeUnit.SECONDS
        // Integer division puts values 0 to 3599 in bucket 0 and 3600 to 7199 in bucket 1.
        it.getStartTime(unit) / SECONDS_IN_HOUR
    }
        .filterValues { dataPoints ->
            dataPoints.sumOf { dataPoint -> dataPoint.getValue(Field.FIELD_STEPS).asInt() } > MINIMUM_STEP_IMPORT_AMOUNT
        }
        .flatMap { it.value }
