/*
 * Computes a JCE MAC over unsigned bytes: the constructor initialises a Mac from the algorithm
 * name and secret, update feeds data, and doFinal returns the tag and resets the Mac for reuse.
 */
package com.meldalio.crypto.android.pseudorandom.wrappers

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class DefaultMacWrapper(
    algorithm: String,
    secret: UByteArray
) : MacWrapper {

    private val mac: Mac = SecretKeySpec(secret.asByteArray(), algorithm).let { spec ->
        Mac.getInstance(algorithm).also {
            it.init(spec)
        }
    }

    override fun doFinal(): UByteArray {
        return mac.doFinal().asUByteArray()
    }

    override fun reset() {
        mac.reset()
    }

    override fun update(data: UByteArray) {
        mac.update(data.asByteArray())
    }
}
