package com.meldalio.crypto.pseudorandom

/**
 * The TLS 1.0 pseudo-random function: expands secret, label and seed to size bytes.
 */
interface TlsPseudoRandomFunction {
    operator fun invoke(secret: UByteArray, label: String, seed: UByteArray, size: Int): UByteArray
}
