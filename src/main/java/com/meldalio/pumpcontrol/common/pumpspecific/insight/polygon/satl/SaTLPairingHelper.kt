/*
 * Bundles the collaborators used during pairing, namely a random source, RSA key factory and
 * cipher, timestamps and a TLS pseudo-random function, so they can be passed around as one value.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.crypto.pseudorandom.TlsPseudoRandomFunction
import com.meldalio.crypto.rsa.RsaCipher
import com.meldalio.crypto.rsa.RsaKeyFactory
import com.meldalio.crypto.securerandom.SecureRandom
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.TimestampProvider

data class SaTLPairingHelper(
    val secureRandom: SecureRandom,
    val rsaKeyFactory: RsaKeyFactory,
    val rsaCipher: RsaCipher,
    val timestampProvider: TimestampProvider,
    val pseudoRandomFunction: TlsPseudoRandomFunction
)
