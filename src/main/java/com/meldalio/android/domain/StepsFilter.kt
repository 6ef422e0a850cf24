/*
 * Keeps only the measurements from the source whose values sum highest. For example, source A with
 * 3+4 beats source B with 5, so only A's measurements remain.
 */
package com.meldalio.android.domain

class StepsFilter {
    fun filterBySourceIdWithMaxValue(sensorMeasurements: Collection<RealmSensorMeasurement>): List<RealmSensorMeasurement> {
        val sumOfStepsBySourceId = sensorMeasurements.groupBy { it.sourceId }.mapValues { entry ->
            entry.value.map { it.value }.sum()
        }

        // Ties keep the first source in encounter order. Empty input gives null here and an empty
        // result.
        val highestSourceId = sumOfStepsBySourceId.entries.maxByOrNull { it.value }

        return sensorMeasurements.filter { it.sourceId == highestSourceId?.key }
    }
}
