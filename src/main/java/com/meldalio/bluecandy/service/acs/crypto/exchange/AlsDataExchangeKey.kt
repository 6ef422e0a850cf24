/*
 * Wraps raw AES key bytes as a JCA SecretKey that can be wiped. After destroy, the encoded bytes
 * and the format both read as null.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.binarydata.hexToUBytes
import javax.crypto.SecretKey

class AlsDataExchangeKey private constructor(
    private val bytes: UByteArray,
) : SecretKey {
    companion object {
        const val ALGORITHM = "AES"

        fun fromBytes(bytes: UByteArray) = AlsDataExchangeKey(bytes)

        fun fromHexString(hexString: String) = fromBytes(hexString.hexToUBytes())
    }

    private var destroyed = false

    override fun getAlgorithm() = ALGORITHM

    override fun getEncoded(): ByteArray? =
        if (destroyed) {
            null
        } else {
            // Returns the backing array itself rather than a copy, so holders of it also see the
            // zero fill done by destroy.
            bytes.asByteArray()
        }

    override fun getFormat(): String? =
        if (destroyed) {
            null
        } else {
            "RAW"
        }

    override fun destroy() {
        bytes.fill(0u)
        destroyed = true
    }

    override fun isDestroyed(): Boolean = destroyed
}
