/*
 * Pairs pump confirmation states with 16-bit codes, adding PENDING to the peer set; codes map back
 * through a table.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

enum class PumpConfirmationState(val value: UShort) {
    PENDING(0x0693u),
    REJECTED(0x1EAAu),
    CONFIRMED(0x2E3Bu),
    UNKNOWN_STATE(0xFFFFu);

    companion object {
        private val reverseMap: Map<UShort, PumpConfirmationState> = HashMap(entries.associateBy { it.value })

        /**
         * Returns null for unlisted codes; only 0xFFFF itself yields UNKNOWN_STATE.
         */
        fun fromState(state: UShort): PumpConfirmationState? {
            return reverseMap[state]
        }
    }
}
