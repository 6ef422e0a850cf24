/*
 * Holds a public key as PEM text together with its signature and fingerprint as strings, for
 * PublicKeyStorage.
 */
package com.meldalio.logbook.common.rpc.api.key

data class PublicKeyPayload(
    val pemPublicKey: String,
    val signature: String,
    val fingerprint: String
)
