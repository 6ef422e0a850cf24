/*
 * Generates the random HKDF salt and derives a 16-byte key from an ECDH secret with HKDF-SHA256,
 * for HdHandshake.deriveKey.
 */
package com.meldalio.bluecandy.service.acs.crypto.handshake

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import java.security.SecureRandom

/**
 * 32 bytes, which matches the SHA-256 output length.
 */
private const val KDF_SALT_LENGTH: Int = 32
private const val DKF_OUTPUT_LENGTH: Int = 16

public fun SecureRandom.generateKdfSalt(): ByteArray {
  val salt = ByteArray(KDF_SALT_LENGTH)
  nextBytes(salt)
  return salt
}

/**
 * Derives the ALS data exchange key from the ECDH secret using HKDF with SHA-256.
 */
public fun kdf(
  ecdhSecret: ByteArray,
  kdfSalt: ByteArray,
  kdfInfo: UByteArray,
): UByteArray {
  val hkdf = HKDFBytesGenerator(SHA256Digest())
  // Giving both a salt and info makes HKDF run both its extract and expand phases.
  hkdf.init(HKDFParameters(ecdhSecret, kdfSalt, kdfInfo.asByteArray()))
  val output = ByteArray(DKF_OUTPUT_LENGTH)
  hkdf.generateBytes(output, 0, output.size)
  return output.asUByteArray()
}
