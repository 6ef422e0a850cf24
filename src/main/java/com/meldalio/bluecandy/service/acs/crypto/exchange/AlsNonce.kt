/*
 * Pairs a 4-byte fixed part with an 8-byte invocation counter, making a 12-byte nonce.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

internal data class AlsNonce(
    val fixed: AlsNonceFixedValue,
    val invocation: AlsNonceInvocationValue,
) {
    companion object {
        const val LENGTH_BYTES =
            AlsNonceFixedValue.LENGTH_BYTES + AlsNonceInvocationValue.LENGTH_BYTES
    }
}
