/*
 * Pairs an unsigned byte mode with an IntegrityData value; EMPTY gives one fixed instance.
 */
package dto

import kotlinx.serialization.Serializable

@Serializable
data class IntegrityDTO(val mode: UByte, val integrityData: IntegrityData) {

    companion object {
        val EMPTY = IntegrityDTO(0u, IntegrityData(""))
    }
}
