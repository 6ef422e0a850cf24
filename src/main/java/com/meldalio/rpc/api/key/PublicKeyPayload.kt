/*
 * Holds a PEM public key with its signature and fingerprint as strings.
 */
package com.meldalio.rpc.api.key

data class PublicKeyPayload(
        val pemPublicKey: String,
        val signature: String,
        val fingerprint: String
)
