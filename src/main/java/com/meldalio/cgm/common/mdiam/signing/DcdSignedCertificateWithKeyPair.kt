/*
 * Holds a signed DCD certificate together with a P-256 key pair in one value.
 */
package com.meldalio.cgm.common.mdiam.signing

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.cgm.common.mdiam.dcd.DcdSignedCertificate

data class DcdSignedCertificateWithKeyPair(
    val dcdSignedCertificate: DcdSignedCertificate,
    val p256KeyPair: P256KeyPair,
)
