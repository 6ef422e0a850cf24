package com.meldalio.bluecandy.service.acs.crypto.certificate

import java.util.Base64

/**
 * X.509 certificate, DER encoded.
 */
@JvmInline
public value class DcdCertificate(public val x509Der: ByteArray) {

    // Parsed certificate details, or the parsing error
    override fun toString(): String = try {
        // Errors are caught so that printing an unparsable certificate never throws.
        DcdCertificateInfo.fromDcdCertificate(x509Der).toString("DcdCertificate")
    } catch (e: Exception) {
        "DcdCertificate(parsing error: ${e.message})"
    }

    public companion object {

        /**
         * Creates a [DcdCertificate] from DER encoded bytes.
         *
         * @param certificateDerEncoded The [DcdCertificate] in bytes.
         */
        public fun fromX509Der(certificateDerEncoded: ByteArray): DcdCertificate {
            // The caller's array is wrapped without copying or validation. Changing it later
            // changes this certificate.
            return DcdCertificate(certificateDerEncoded)
        }

        /**
         * Creates a [DcdCertificate] from DER encoded base64 string.
         *
         * @param certificateDerBase64Encoded The [DcdCertificate] in DER encoded base64 representation.
         */
        public fun fromX509DerBase64(certificateDerBase64Encoded: String): DcdCertificate {
            // Throws IllegalArgumentException on input that is not valid Base64.
            val x509Der = Base64.getDecoder().decode(certificateDerBase64Encoded)
            return fromX509Der(x509Der)
        }

        /**
         * The same algorithm signs the certificate signing requests built in this package.
         */
        internal const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
    }
}
