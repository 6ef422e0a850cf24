/*
 * Lists HD handshake states in the order HdHandshake steps through them, plus FAILURE.
 */
package com.meldalio.bluecandy.service.acs.crypto.handshake

public enum class HdHandshakeStatus {
    IDLE,
    NONCE_RECEIVED,
    STARTED,
    KEY_DERIVED,
    CONFIRMATION_CODE_COMPUTED,
    CLIENT_CONFIRMATION_CODE_RECEIVED,
    SUCCESS,
    FAILURE
}
