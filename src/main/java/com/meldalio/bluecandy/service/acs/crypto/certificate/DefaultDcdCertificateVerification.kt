package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import java.security.PublicKey
import java.time.Instant

/**
 * Verifies the validity period of a [DcdCertificateInfo], its signature with a CA public key,
 * its hd type id and, unless it is a wildcard certificate, its hd instance id and certificate nonce.
 *
 * @param hdTypeId HD type ID that the certificate must match.
 * @param hdInstanceId HD instance ID that a non-wildcard certificate must match.
 * @param hdCertificateNonce Certificate nonce that a non-wildcard certificate must match.
 * @param timeProvider A function that returns the current time. This is used to verify the validity of the certificate.
 * @param caPublicKey The CA public key used to check the signature of the certificate.
 *
 */
class DefaultDcdCertificateVerification(
    private val hdTypeId: UShort,
    private val hdInstanceId: String,
    private val hdCertificateNonce: UShort,
    private val timeProvider: () -> Instant,
    private val caPublicKey: PublicKey,
) : DcdCertificateVerification

{

    @Throws(AcsCryptoException::class)
    override fun verify(certificateInfo: DcdCertificateInfo) {
        val now = timeProvider()
        // Both bounds are inclusive: a time equal to notBefore or notAfter passes. The validity
        // period is checked before the signature.
        if (now.isBefore(certificateInfo.validityNotBefore) || now.isAfter(certificateInfo.validityNotAfter)) {
            throw AcsCryptoException(
                "DCD Certificate is not valid at the current time $now. " +
                    "Valid from ${certificateInfo.validityNotBefore} to ${certificateInfo.validityNotAfter}."
            )
        }

        // Signed by CA?
        certificateInfo.checkSignature(caPublicKey)

        // hd type ID
        if (certificateInfo.hdTypeIdStr != hdTypeId.toString()) {
            // The type ID is compared as decimal text, e.g. type ID 5 must appear as "5", and a
            // padded "05" is rejected.
            throw AcsCryptoException(
                "DCD Certificate is not valid for the provided HD Type ID." +
                    "\ncertificateInfo.hdTypeId=${certificateInfo.hdTypeIdStr}, expected=$hdTypeId"
            )
        }

        // hd instance ID and certificate nonce
        val isWildcardCertificate = certificateInfo.isWildcardCertificate()
        // Wildcard certificates skip only the instance ID and nonce checks. Validity, signature
        // and type ID still apply. The nonce is compared as decimal text.
        if (!isWildcardCertificate && (
                certificateInfo.hdInstanceId != hdInstanceId ||
                    certificateInfo.hdCertificateNonceStr != hdCertificateNonce.toString()
                )
        ) {
            throw AcsCryptoException(
                "DCD Certificate is not valid for the provided HD Type ID and HD Instance ID." +
                    "\ncertificateInfo.hdInstanceId=${certificateInfo.hdInstanceId}, expected=$hdInstanceId" +
                    "\ncertificateInfo.hdCertificateNonce=${certificateInfo.hdCertificateNonceStr}, expected=${CertificateNonce(hdCertificateNonce)}"
            )
        }
    }
}
