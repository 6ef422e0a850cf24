package com.meldalio.bluecandy.service.acs.crypto.handshake

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.key.P256Key
import com.meldalio.bluecandy.service.acs.crypto.key.P256PrivateKey
import com.meldalio.bluecandy.service.acs.crypto.key.P256PublicKey
import com.meldalio.bluecandy.service.acs.crypto.key.validateOnCurve
import java.security.GeneralSecurityException
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.KeyAgreement

/**
 * Performs ECDH key agreement and returns the raw shared secret.
 *
 * The remote public key is validated for elliptic-curve membership, and the
 * shared secret is normalized to 32 bytes.
 *
 * @param localPrivateKey The local private key.
 * @param remotePublicKey The remote public key.
 * @return The 32-byte shared secret.
 */
public fun generateEcdhSecret(localPrivateKey: PrivateKey, remotePublicKey: PublicKey): ByteArray {
  // Checked before any agreement so a point off the curve fails here and never enters ECDH.
  remotePublicKey.validateOnCurve()
  return try {
    val agreement = KeyAgreement.getInstance("ECDH")
    agreement.init(localPrivateKey)
    // true marks the last phase, because two-party ECDH takes only one.
    agreement.doPhase(remotePublicKey, true)
    val secret = agreement.generateSecret()
    // Yields exactly 32 bytes, as the contract above promises.
    P256Key.ensure32Bytes(secret)
  } catch (e: GeneralSecurityException) {
    // Provider errors are wrapped so callers need to handle only AcsCryptoException.
    throw AcsCryptoException("ECDH key agreement failed", e)
  }
}

/**
 * ECDH between the wrapped P-256 keys.
 */
public fun generateEcdhSecret(privateKey: P256PrivateKey, publicKey: P256PublicKey): ByteArray =
  generateEcdhSecret(privateKey.key, publicKey.key)
