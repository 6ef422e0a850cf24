package com.meldalio.cgm.common.mdiam.signing

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.cgm.common.mdiam.dcd.DcdCertificateSigningRequest

/**
 * A certificate signing request together with the key pair it was created for.
 */
data class DcdCertificateSigningRequestWithKeyPair(
    val certificateSigningRequest: DcdCertificateSigningRequest,
    val keyPair: P256KeyPair,
)
