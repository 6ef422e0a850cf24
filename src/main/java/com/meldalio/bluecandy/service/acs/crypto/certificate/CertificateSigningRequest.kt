package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import java.util.Base64

/**
 * Certificate Signing Request, DER encoded.
 *
 * Signing request containing the DCD's public key signed by the DCD's private key.
 *
 * The signing request contains the DCD public key and HD type ID, HD instance ID and DCD instance ID in their RDNs
 * within the X500 distinguished name.
 */
@JvmInline
public value class CertificateSigningRequest(public val csrDerEncoded: ByteArray) {

    /**
     * Each call parses the DER again. Parse errors come back as text instead of being thrown, so
     * logging a malformed request is harmless.
     */
    override fun toString(): String = parseAndWriteToString()

    public companion object {

        /**
         * Creates a DER-formatted [CertificateSigningRequest].
         *
         * @param dcdManufacturerName The manufacturer of the DCD instance. X500 string type with range of 1 to 30.
         * @param dcdTypeId The resolved DCD type ID.
         * @param dcdInstanceId The resolved DCD instance of the DCD. X500 string type with length of 1 to 36.
         * @param hdTypeId The resolved HD type ID.
         * @param hdInstanceId The resolved HD instance of the HD. X500 string type with length of 1 to 36.
         * @param hdCertificateNonce The HD certificate nonce.
         *
         * @throws IllegalStateException When something went wrong
         * @throws IllegalArgumentException If any of the parameters violates the conditions described for it
         */
        public fun createDcdHdConstrained(
            keyPair: P256KeyPair,
            dcdManufacturerName: String,
            dcdTypeId: UShort,
            dcdInstanceId: String,
            hdTypeId: UShort,
            hdInstanceId: String,
            hdCertificateNonce: UShort,
        ): CertificateSigningRequest = buildDcdCertificateSigningRequest(
            keyPair = keyPair,
            dcdManufacturerName = dcdManufacturerName,
            dcdTypeId = dcdTypeId,
            dcdInstanceId = dcdInstanceId,
            hdTypeId = hdTypeId.toString(),
            hdInstanceId = hdInstanceId,
            hdCertificateNonce = hdCertificateNonce.toString(),
        )

        /**
         * Creates a DER-formatted [CertificateSigningRequest] with the wildcard `*` as HD instance ID and
         * HD certificate nonce.
         */
        public fun createHdWildcard(
            keyPair: P256KeyPair,
            dcdManufacturerName: String,
            dcdTypeId: UShort,
            dcdInstanceId: String,
            hdTypeId: UShort,
        ): CertificateSigningRequest = buildDcdCertificateSigningRequest(
            keyPair = keyPair,
            dcdManufacturerName = dcdManufacturerName,
            dcdTypeId = dcdTypeId,
            dcdInstanceId = dcdInstanceId,
            hdTypeId = hdTypeId.toString(),
            hdInstanceId = "*",
            hdCertificateNonce = "*",
        )

        // The bytes are not checked here. Malformed DER only shows up later, in toString or when
        // reading hdTypeId.
        public fun fromDerBase64Encoded(csrDerBase64Encoded: String): CertificateSigningRequest {
            // The basic decoder accepts no line breaks or MIME wrapping. Any character outside the
            // Base64 alphabet throws IllegalArgumentException.
            val csrDerEncoded = Base64.getDecoder().decode(csrDerBase64Encoded)
            return CertificateSigningRequest(csrDerEncoded)
        }
    }
}
