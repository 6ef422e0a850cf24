/*
 * Declares a check on a DcdCertificateInfo that returns nothing. A failed check can only be
 * reported by throwing one of the listed exceptions.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

interface DcdCertificateVerification {
    @Throws(
        AcsCryptoException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
    )
    fun verify(certificateInfo: DcdCertificateInfo)
}
