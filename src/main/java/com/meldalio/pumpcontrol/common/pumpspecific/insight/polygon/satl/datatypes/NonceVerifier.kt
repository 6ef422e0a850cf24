/*
 * Functional interface, so a lambda can implement verify for a mode and Nonce.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

internal fun interface NonceVerifier {
    fun verify(verificationMode: NonceVerificationMode, nonce: Nonce): Boolean
}
