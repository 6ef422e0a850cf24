/*
 * Splits a secret into halves and expands each half with an HMAC keyed by it, chaining MAC outputs
 * until the requested number of bytes exists. Key or algorithm errors raised while the MAC is set
 * up or used are rethrown as CryptoException naming the hash.
 */
@file:JvmName("DefaultTlsPseudoRandomFunctionKt")

package com.meldalio.crypto.android.pseudorandom

import com.meldalio.crypto.CryptoException
import com.meldalio.crypto.android.pseudorandom.wrappers.MacWrapper
import com.meldalio.crypto.android.pseudorandom.wrappers.MacWrapperFactory
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import kotlin.math.ceil

internal fun UByteArray.firstHalf(): UByteArray {
    // For 48 bytes each half is 24 bytes. For 5 bytes each half gets 3, sharing the middle
    // byte.
    val halfSize = ceil((size / 2F)).toInt()
    return this.copyOfRange(0, halfSize)
}

internal fun UByteArray.secondHalf(): UByteArray {
    val halfSize = ceil((size / 2F)).toInt()
    // Takes the last halfSize bytes, so for an odd size the middle byte appears in both halves.
    return this.copyOfRange(this.size - halfSize, this.size)
}

private fun hMacHash(mac: MacWrapper, seed: UByteArray, size: Int): UByteArray {
    var result = ubyteArrayOf()
    var current = seed

    // current starts as the seed and each round replaces it with the MAC of its previous value,
    // then appends the MAC of current plus seed to the output.
    while (result.size < size) {
        mac.update(current)
        current = mac.doFinal()
        val current2 = current + seed
        mac.reset()
        mac.update(current2)
        result += mac.doFinal()
    }

    // Output grows in whole MAC blocks (16 bytes for MD5, 20 for SHA-1), so it is trimmed: size 48
    // yields three SHA-1 blocks (60 bytes) cut to 48, while size 0 skips the loop and returns an
    // empty array.
    return result.copyOfRange(0, size)
}

internal fun hMacMd5(macFactory: MacWrapperFactory, secret: UByteArray, seed: UByteArray, size: Int) = try {
    val mac = macFactory.getMacWrapper("HmacMD5", secret)
    hMacHash(mac, seed, size)
} catch (e: InvalidKeyException) {
    throw CryptoException("MD5 key generation failed", e)
} catch (e: NoSuchAlgorithmException) {
    throw CryptoException("MD5 not available", e)
}

internal fun hMacSha1(macFactory: MacWrapperFactory, secret: UByteArray, seed: UByteArray, size: Int) = try {
    val mac = macFactory.getMacWrapper("HmacSHA1", secret)
    hMacHash(mac, seed, size)
} catch (e: InvalidKeyException) {
    throw CryptoException("SHA-1 key generation failed", e)
} catch (e: NoSuchAlgorithmException) {
    throw CryptoException("SHA-1 not available", e)
}
