/*
 * Checks a data point against a reference integrity record from Dawn Sync. The reference's mode
 * decides between recomputing an encoding and inspecting only the stored data.
 */
package com.meldalio.dawn.integrity

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.serialization.Registry
import com.meldalio.dawn.serialization.encode
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO

/**
 * Checks the integrity of a [DataPoint] against the [IntegrityDTO] from Dawn Sync
 */
public fun <T : DataPointValue> DataPoint<T>.integrity(
    registry: Registry,
    referenceIntegrity: IntegrityDTO
): Integrity {
    // IntegrityMode.of returns null for a mode it doesn't recognise, which ends the check early
    // with UNKNOWN.
    val integrityMode = IntegrityMode.of(referenceIntegrity.mode) ?: return Integrity.UNKNOWN

    return when (integrityMode) {
        // With integrity off, any stored integrity data counts as a mismatch, while empty data
        // gives UNKNOWN.
        IntegrityMode.OFF ->
            if (referenceIntegrity.integrityData.isNotEmpty()) Integrity.NOT_INTEGRAL
            else Integrity.UNKNOWN

        IntegrityMode.CRC_V1 -> {
            // Re-encodes this point under CRC_V1 so its integrity data can be compared with the
            // reference's.
            val encoded = encode(
                registry = registry,
                dataPoint = this,
                integrityMode = integrityMode
            )
            if (encoded.integrity.integrityData == referenceIntegrity.integrityData) Integrity.INTEGRAL
            else Integrity.NOT_INTEGRAL
        }
    }


}
