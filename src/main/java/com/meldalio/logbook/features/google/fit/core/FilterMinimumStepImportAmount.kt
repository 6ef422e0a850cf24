package com.meldalio.logbook.features.google.fit.core

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.Field
import java.util.concurrent.TimeUnit

private const val MINIMUM_STEP_IMPORT_AMOUNT = 300
private const val SECONDS_IN_HOUR = 60 * 60

/**
 * Groups the data points by the hour they start in and keeps only the points of those hours
 * whose summed step count exceeds [MINIMUM_STEP_IMPORT_AMOUNT].
 */
internal fun List<DataPoint>.filterMinimumStepImportAmount(): List<DataPoint> {
    // Integer division buckets points by whole hour since the epoch, so a start of 7300 s falls in
    // hour 2.
    return groupBy { it.getStartTime(TimeUnit.SECONDS) / SECONDS_IN_HOUR }
        .mapNotNull { entry ->
            val sum = entry.value.sumBy { it.getValue(Field.FIELD_STEPS).asInt() }
            // Strictly greater, so an hour totalling exactly 300 steps is dropped.
            if (sum > MINIMUM_STEP_IMPORT_AMOUNT) {
                entry
            } else {
                null
            }
        }.flatMap {
            it.value
        }
}
