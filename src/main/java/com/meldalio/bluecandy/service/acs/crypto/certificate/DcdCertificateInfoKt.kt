/*
 * Extension members turn the raw subject strings into typed values and format serial numbers. The
 * nonce and type id parse as unsigned 16-bit decimals, so a string such as "*" or "70000" makes
 * toUShort throw NumberFormatException.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import org.bouncycastle.asn1.ASN1Integer
import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import java.math.BigInteger

private const val HEX_RADIX: Int = 16

/**
 * Throws AcsCryptoException when the nonce entry is missing from the subject name.
 */
val DcdCertificateInfo.hdCertificateNonce: CertificateNonce
    @Throws(AcsCryptoException::class)
    get() = CertificateNonce(hdCertificateNonceStr.toUShort())

val DcdCertificateInfo.hdTypeId: UShort
    @Throws(AcsCryptoException::class)
    get() = hdTypeIdStr.toUShort()

/**
 * Base 16 via BigInteger; a negative value keeps its leading minus sign.
 */
internal fun ASN1Integer.toHexString(): String {
    return value.toString(HEX_RADIX).lowercase()
}
