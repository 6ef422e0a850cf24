/*
 * Computes a TLS 1.0-style pseudo-random function: the secret is split into halves, the left
 * expanded with HMAC-MD5 and the right with HMAC-SHA1, both over the label bytes followed by the
 * seed, and the two outputs are XORed byte by byte.
 */
package com.meldalio.crypto.android.pseudorandom

import com.meldalio.crypto.android.pseudorandom.wrappers.DefaultMacWrapperFactory
import com.meldalio.crypto.android.pseudorandom.wrappers.MacWrapperFactory
import com.meldalio.crypto.pseudorandom.TlsPseudoRandomFunction

internal class DefaultTlsPseudoRandomFunction(
    private val macFactory: MacWrapperFactory = DefaultMacWrapperFactory(),
) : TlsPseudoRandomFunction {

    override fun invoke(secret: UByteArray, label: String, seed: UByteArray, size: Int): UByteArray {
        val labelSeed = label.toByteArray().asUByteArray() + seed
        val leftSecret = secret.firstHalf()
        val rightSecret = secret.secondHalf()

        val firstHalfResult = hMacMd5(macFactory, leftSecret, labelSeed, size)
        val secondHalfResult = hMacSha1(macFactory, rightSecret, labelSeed, size)
        // Both expansions return exactly size bytes, so indexing by the first result's length also
        // covers the second.
        return UByteArray(firstHalfResult.size) { firstHalfResult[it] xor secondHalfResult[it] }
    }
}
