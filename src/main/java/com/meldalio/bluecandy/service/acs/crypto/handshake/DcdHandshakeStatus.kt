/*
 * Enumerates the states of a DCD handshake, ending in SUCCESS or FAILURE.
 */
package com.meldalio.bluecandy.service.acs.crypto.handshake

public enum class DcdHandshakeStatus {
    IDLE,
    NONCE_GENERATED,
    KEY_DERIVED,
    CONFIRMATION_CODE_COMPUTED,
    SUCCESS,
    FAILURE
}
