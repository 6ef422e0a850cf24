package com.meldalio.bluecandy.service.acs.crypto.key

import java.math.BigInteger
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec

/**
 * Builds the Java public key for these coordinates on P-256.
 */
fun P256PublicKey.Coordinates.toPublicKey(): P256PublicKey {
    val point = ECPoint(
        BigInteger(1, xBytesBigEndian.asByteArray()),
        BigInteger(1, yBytesBigEndian.asByteArray()),
    )
    return P256PublicKey(P256Key.keyFactory.generatePublic(ECPublicKeySpec(point, P256Key.parameterSpec)))
}

/**
 * Checks that this EC public key's point lies on P-256.
 *
 * @throws com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException if it does not
 */
fun PublicKey.validateOnCurve() {
    require(this is ECPublicKey) { "Public key must be an EC public key" }
    P256PublicKey.validateOnCurve(w.affineX, w.affineY)
}
