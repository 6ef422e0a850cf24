/*
 * Bundles a signed certificate with a key pair so both travel as one value.
 */
package com.meldalio.cgm.common.mdiam

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.cgm.common.mdiam.data.DcdSignedCertificate

data class DcdSignedCertificateWithKeyPair(
    val dcdCertificate: DcdSignedCertificate,
    val p256KeyPair: P256KeyPair,
)
