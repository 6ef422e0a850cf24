/*
 * Names the states a pairing flow can be in, declared from INITIAL to PAIRED.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

enum class PairingFlowState {
    INITIAL,
    BONDING_IN_PROGRESS,
    BONDED,
    ACS_PAIRING_IN_PROGRESS,
    ACS_PAIRING_SUCCESSFUL,
    PAIRING_IN_PROGRESS,
    PAIRED,
}
