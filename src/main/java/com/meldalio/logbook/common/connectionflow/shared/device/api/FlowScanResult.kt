/*
 * Holds one scan hit as a display name, a model string and a device object of type T.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

data class FlowScanResult<T : Any> (
    val displayName: String,
    val model: String,
    val device: T
) {
    // Equality only considers displayName and model, not the device
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class; T is erased, so the device types aren't compared.
        if (javaClass != other?.javaClass) return false

        other as FlowScanResult<*>

        if (displayName != other.displayName) return false
        return model == other.model
    }

    override fun hashCode(): Int {
        // Hashes exactly the two fields that equals compares, so results that differ only in
        // device share one hash and collapse in sets.
        return displayName.hashCode() * 31 + model.hashCode()
    }
}
