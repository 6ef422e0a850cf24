/*
 * Holds the random bytes returned when a service is prepared, compared by content.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

data class ServicePreparationResult(
    val randomData: UByteArray
) {
    // Compares the array contents instead of the array reference
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        other as ServicePreparationResult
        return randomData.contentEquals(other.randomData)
    }

    /**
     * Uses the array contents so it stays consistent with equals.
     */
    override fun hashCode(): Int = randomData.contentHashCode()
}
