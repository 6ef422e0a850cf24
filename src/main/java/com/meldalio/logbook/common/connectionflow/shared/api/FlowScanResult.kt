/*
 * Pairs a scanned device of any non-null type with its display name and model, and treats results
 * with the same two texts as the same item.
 */
package com.meldalio.logbook.common.connectionflow.shared.api

data class FlowScanResult<T : Any>(
    val displayName: String,
    val model: String,
    val device: T,
) {
    // Equality and hash code only consider displayName and model, not the device.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased, so this check lets results holding different device types
        // compare equal.
        if (javaClass != other?.javaClass) return false

        other as FlowScanResult<*>

        if (displayName != other.displayName) return false
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, using the 31 multiplier, so equal
        // results share a hash; the generated toString and copy still include device.
        var result = displayName.hashCode()
        result = 31 * result + model.hashCode()
        return result
    }
}
