/*
 * Groups the status flags reported with one CGM measurement into a single value. equals and
 * hashCode are overridden because deviceSpecificData is an array, and the generated data class
 * versions would compare it by reference.
 */
package com.meldalio.cgm.common.service.measurement.status

data class CgmMeasurementStatus(
    val sensorRange: SensorRangeStatus,
    val medicalTargetRange: TargetRangeStatus,
    val patientTargetRange: TargetRangeStatus,
    val rateOfChange: RateOfChangeStatus,
    val sensorTemperature: SensorTemperatureStatus,
    val deviceBattery: DeviceBatteryStatus,
    val requiresCalibration: Boolean,
    val deviceSpecificAlertSet: Boolean,
    val deviceSpecificData: UByteArray
) {
    /**
     * Two statuses are equal only when every enum field and flag matches and the device-specific
     * bytes match element by element. The first difference found returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CgmMeasurementStatus) return false

        if (sensorRange != other.sensorRange) return false
        if (medicalTargetRange != other.medicalTargetRange) return false
        if (patientTargetRange != other.patientTargetRange) return false
        if (rateOfChange != other.rateOfChange) return false
        if (sensorTemperature != other.sensorTemperature) return false
        if (deviceBattery != other.deviceBattery) return false
        if (requiresCalibration != other.requiresCalibration) return false
        if (deviceSpecificAlertSet != other.deviceSpecificAlertSet) return false
        // contentEquals compares the bytes by value, so two empty arrays count as equal.
        if (!deviceSpecificData.contentEquals(other.deviceSpecificData)) return false

        return true
    }

    /**
     * Folds the fields with the multiply-by-31 scheme in the same order equals checks them. Enum
     * names are hashed instead of the enums, because enum hash codes are identity-based while
     * String hashes stay the same across runs. contentHashCode keeps equal bytes giving equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = sensorRange.name.hashCode()
        result = 31 * result + medicalTargetRange.name.hashCode()
        result = 31 * result + patientTargetRange.name.hashCode()
        result = 31 * result + rateOfChange.name.hashCode()
        result = 31 * result + sensorTemperature.name.hashCode()
        result = 31 * result + deviceBattery.name.hashCode()
        result = 31 * result + requiresCalibration.hashCode()
        result = 31 * result + deviceSpecificAlertSet.hashCode()
        result = 31 * result + deviceSpecificData.contentHashCode()
        return result
    }
}
