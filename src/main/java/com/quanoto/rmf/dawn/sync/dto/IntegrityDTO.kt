/*
 * Serializable pairing of an integrity mode, kept as its raw UByte value, with its data; OFF pairs
 * mode OFF with empty data.
 */
package com.quanoto.rmf.dawn.sync.dto

import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import kotlinx.serialization.Serializable

@Serializable
data class IntegrityDTO(
    val mode: UByte,
    val integrityData: IntegrityData,
) {
    companion object {
        val OFF = IntegrityDTO(IntegrityMode.OFF.value, IntegrityData.EMPTY)
    }
}

/**
 * Lets callers pass an IntegrityMode and stores only its value.
 */
fun IntegrityDTO(
    mode: IntegrityMode, integrityData: IntegrityData
) = IntegrityDTO(mode.value, integrityData)
