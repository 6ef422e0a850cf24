/*
 * Pairs peer confirmation states with 16-bit codes and maps codes back through a table built from
 * entries.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

enum class PeerConfirmationState(val value: UShort) {
    REJECTED(0x1EAAu),
    CONFIRMED(0x2E3Bu),
    UNKNOWN_STATE(0xFFFFu);

    companion object {
        private val reverseMap: Map<UShort, PeerConfirmationState> = HashMap(entries.associateBy { it.value })

        /**
         * Unlisted codes such as 0x0693 return null rather than UNKNOWN_STATE.
         */
        fun fromState(state: UShort): PeerConfirmationState? {
            return reverseMap[state]
        }
    }
}
