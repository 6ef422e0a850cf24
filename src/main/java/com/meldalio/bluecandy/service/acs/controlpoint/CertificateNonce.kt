/*
 * Defines a 16-bit nonce for certificate reading and a helper that draws one from a SecureRandom.
 */
package com.meldalio.bluecandy.service.acs.controlpoint

import com.meldalio.binarydata.UInt16
import java.security.SecureRandom
import kotlin.jvm.JvmInline

/**
 * 16-bit nonce used for certificate reading.
 */
@JvmInline
value class CertificateNonce(val value: UInt16)

fun SecureRandom.generateCertificateNonce(): CertificateNonce {
    /**
     * Only the low 16 bits of the random 32-bit int are kept.
     */
    return CertificateNonce(nextInt().toUShort())
}
