/*
 * Checks an incoming nonce against the last nonce stored in the connection properties, using the
 * chosen mode; verify only reads that value and never updates it.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.Nonce
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.NonceVerificationMode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.NonceVerificationMode.COMPARE_TO_CONNECTION_PROPERTIES
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.NonceVerificationMode.EXPECT_ONE
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.NonceVerificationMode.EXPECT_ZERO
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.NonceVerifier

class ConnectionPropertiesNonceVerifier(private val connectionProperties: ConnectionProperties) : NonceVerifier {
    override fun verify(verificationMode: NonceVerificationMode, nonce: Nonce): Boolean {
        val lastReceivedNonce = connectionProperties.lastReceivedNonce
        return when (verificationMode) {
            // Passes only while no nonce has been received yet and the incoming one is zero.
            EXPECT_ZERO -> lastReceivedNonce == null && nonce == Nonce.ZERO
            // Passes only for the step from a stored zero to an incoming one.
            EXPECT_ONE -> lastReceivedNonce == Nonce.ZERO && nonce == Nonce.ONE
            // The new nonce must be strictly greater, so a stored 5 accepts 6 but rejects 5; if no
            // nonce is stored, this throws IllegalStateException.
            COMPARE_TO_CONNECTION_PROPERTIES -> checkNotNull(lastReceivedNonce) { "No Nonce set" }.let {
                it < nonce
            }
        }
    }
}
