/*
 * Groups a DcdCertificate, a P256KeyPair and a validUntil instant into one immutable value.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair

import java.time.Instant

data class DcdHdWildcardStoreState(
    val certificate: DcdCertificate,
    val keyPair: P256KeyPair,
    val validUntil: Instant,
)
