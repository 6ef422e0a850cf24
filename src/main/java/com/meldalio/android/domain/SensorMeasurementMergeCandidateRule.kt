/*
 * Decides whether two different measurements describe the same source record and so may be merged.
 */
package com.meldalio.android.domain

class SensorMeasurementMergeCandidateRule : MergeCandidateRule<SensorMeasurement> {

    /**
     * Equal null sourceIds still match, but a null sourceClass or recordReference rejects the
     * pair, and an entity is never paired with itself.
     */
    override fun areMergeCandidates(first: SensorMeasurement, second: SensorMeasurement): Boolean =
        first.id != second.id &&
            first.sourceClass != null &&
            first.sourceClass == second.sourceClass &&
            first.sourceId == second.sourceId &&
            first.recordReference != null &&
            first.recordReference == second.recordReference
}
