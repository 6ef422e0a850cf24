/*
 * Serializable integrity record that stores the mode as its raw UByte and offers a preset OFF
 * instance.
 */
package com.meldalio.dawn.sync.dto

import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import kotlinx.serialization.Serializable

@Serializable
data class IntegrityDTO(
    val mode: UByte,
    val integrityData: IntegrityData,
) {
    companion object {
        val OFF = IntegrityDTO(
            mode = IntegrityMode.OFF.value,
            integrityData = IntegrityData.EMPTY
        )
    }
}

/**
 * Named like the class so callers can pass an IntegrityMode; only its value is stored.
 */
fun IntegrityDTO(
    mode: IntegrityMode,
    integrityData: IntegrityData,
) = IntegrityDTO(
    mode = mode.value,
    integrityData = integrityData
)
