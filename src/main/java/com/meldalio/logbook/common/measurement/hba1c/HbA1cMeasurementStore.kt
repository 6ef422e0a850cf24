/*
 * Exposes the HbA1c unit used for display as a readable and writable property.
 */
package com.meldalio.logbook.common.measurement.hba1c

interface HbA1cMeasurementStore {
    /**
     * See [userPreferences.THERAPY_HBA1C_UNIT]
     */
    var therapyDisplayUnit: HbA1cUnit
}
