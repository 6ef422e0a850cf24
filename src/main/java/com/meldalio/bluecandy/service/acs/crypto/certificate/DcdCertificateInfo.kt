/*
 * Reads a DER-encoded X.509 certificate with Bouncy Castle and keeps the fields later checks need.
 * fromDcdCertificate is the only way to build an instance. It rejects any key that is not EC P-256
 * and any signature that is not SHA256withECDSA, flattens issuer and subject names into maps keyed
 * by dotted OID, and keeps the TBS bytes and signature. checkSignature can then verify the
 * certificate against a CA key. The HD getters read subject entries on demand and throw when one
 * is absent, and toString turns those failures into text.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.key.P256PublicKey
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x509.Certificate
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.time.Instant

/**
 * The private constructor means every instance has passed the algorithm and curve checks in
 * fromDcdCertificate; both RDN maps are keyed by dotted OID strings.
 */
class DcdCertificateInfo private constructor(
    val serialNumber: String,
    private val issuerRdns: Map<String, String>,
    private val subjectRdns: Map<String, String>,
    val validityNotBefore: Instant,
    val validityNotAfter: Instant,
    val publicKeyCoordinates: P256PublicKey.Coordinates,
    private val encodedCertificate: ByteArray, // needed for signature verification
    private val signatureValue: ByteArray,
) {

    /**
     * Null when the issuer name has no CN attribute; the same holds for O below.
     */
    val issuerCommonName: String? get() = issuerRdns[BCStyle.CN.id]

    val issuerOrganizationName: String? get() = issuerRdns[BCStyle.O.id]

    /**
     * Returns normally only when the signature matches; InvalidKeyException from initVerify and
     * NoSuchAlgorithmException propagate unwrapped.
     */
    @Throws(AcsCryptoException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun checkSignature(caPublicKey: PublicKey) {
        // The TBS bytes are what the CA signed, so they are fed to the verifier rather than the
        // whole certificate.
        val isValid = try {
            Signature.getInstance("SHA256withECDSA").apply {
                initVerify(caPublicKey)
                update(encodedCertificate)
            }.let {
                it.verify(signatureValue)
            }
        } catch (ex: SignatureException) {
            throw AcsCryptoException("Error verifying DCD Certificate signature: ${ex.message}", ex)
        }
        if (!isValid) {
            throw AcsCryptoException("DCD Certificate signature is invalid.")
        }
    }

    // Returns the raw string of the HD Instance ID from the certificate subject DN.
    @get:Throws(AcsCryptoException::class)
    val hdInstanceId: String
        get() = subjectRdns[CertificateSubjectFieldMapping.HD_INSTANCE_ID.id]
            ?: throw AcsCryptoException("HD Instance ID missing in certificate subject DN.")

    // Returns the raw string of the HD Type ID from the certificate subject DN.
    @get:Throws(AcsCryptoException::class)
    val hdTypeIdStr: String
        get() = subjectRdns[CertificateSubjectFieldMapping.HD_TYPE_ID.id]
            ?: throw AcsCryptoException("HD Type ID missing in certificate subject DN.")

    // Returns the raw string of the HD Certificate Nonce from the certificate subject DN.
    @get:Throws(AcsCryptoException::class)
    val hdCertificateNonceStr: String
        get() = subjectRdns[CertificateSubjectFieldMapping.HD_CERTIFICATE_NONCE.id]
            ?: throw AcsCryptoException("HD Certificate Nonce missing in certificate subject DN.")

    // Checks if this is a wildcard certificate; nonce and instance id must both be wildcards or neither.
    fun isWildcardCertificate(): Boolean {
        val hasWildcardNonce = hdCertificateNonceStr == "*"
        val hasWildcardId = hdInstanceId == "*"
        // A nonce of "*" with an instance id of "42" throws here; both "*" gives true, and neither
        // gives false. A missing nonce or id throws before this check.
        if (hasWildcardNonce xor hasWildcardId) {
            throw AcsCryptoException(
                "Invalid wildcard certificate: Both hdCertificateNonce and hdInstanceId " +
                        "must be wildcards ('*') if one is a wildcard."
            )
        }
        // After the xor check both flags are equal, so returning either is enough.
        return hasWildcardNonce
    }

    override fun toString() = toString("DcdCertificateInfo")

    /**
     * Internal so code in the same module can reuse this layout under another class name.
     */
    internal fun toString(className: String): String = buildString {
        append("$className(")
        appendLine()
        appendLine("  Serial Number: $serialNumber")
        appendLine("  Issuer Organization Name: $issuerOrganizationName")
        appendLine("  Issuer Common Name: $issuerCommonName")
        // Missing subject fields or an inconsistent wildcard would throw, so their error messages
        // are printed instead and toString itself does not fail on them.
        val hdTypeIdValue = getOrErrorString { hdTypeIdStr }
        appendLine("  HD Type ID: $hdTypeIdValue")
        val hdInstanceIdValue = getOrErrorString { hdInstanceId }
        appendLine("  HD Instance ID: $hdInstanceIdValue")
        val hdCertificateNonce = getOrErrorString { hdCertificateNonceStr }
        appendLine("  HD Certificate Nonce: $hdCertificateNonce")
        val isWildcard = getOrErrorString { isWildcardCertificate().toString() }
        appendLine("  Is Wildcard Certificate: $isWildcard")
        appendLine("  Issuer RDNs:")
        issuerRdns.forEach { (key, value) ->
            appendLine("    $key = $value")
        }
        appendLine("  Subject RDNs:")
        subjectRdns.forEach { (key, value) ->
            appendLine("    $key = $value")
        }
        appendLine("  Validity:")
        appendLine("    Not Before: $validityNotBefore")
        appendLine("    Not After: $validityNotAfter")
        appendLine("  Public Key Coordinates: $publicKeyCoordinates")
        append(")")
    }

    /**
     * Only AcsCryptoException is turned into text; other exceptions still propagate.
     */
    private inline fun getOrErrorString(block: () -> String): String {
        return try {
            block()
        } catch (ex: AcsCryptoException) {
            // Every AcsCryptoException thrown by the getters used here is built with a message, so
            // the non-null assertion holds.
            ex.message!!
        }
    }

    companion object {

        fun fromDcdCertificate(dcdCertificate: ByteArray): DcdCertificateInfo {
            // Any parse failure, whatever its type, is rethrown as AcsCryptoException.
            val holder = runCatching { Certificate.getInstance(dcdCertificate) }
                .getOrElse { throw AcsCryptoException("Invalid public key: unable to parse X509 DER", it) }

            val tbsCertificate = holder.tbsCertificate
            // associate keeps the last value when two RDNs share an attribute type, so a repeated
            // type overwrites an earlier one.
            val subjectRdns = tbsCertificate.subject.rdNs.associate {
                // only the first attribute of each RDN is taken
                it.first.let { attribute -> attribute.type.id to attribute.value.toString() }
            }

            val issuerRdns = tbsCertificate.issuer.rdNs.associate {
                // only the first attribute of each RDN is taken
                it.first.let { attribute -> attribute.type.id to attribute.value.toString() }
            }

            // For example, a serial of 255 becomes "ff", lowercase and with no leading zeros.
            val serialNumber = tbsCertificate.serialNumber.toHexString()

            // apply runs the checks and still passes the key info on; any failed check throws
            // before the key is decoded.
            val publicKeyCoordinates = tbsCertificate.subjectPublicKeyInfo.apply {
                algorithm.algorithm.id.let {
                    if (it != "1.2.840.10045.2.1") {
                        throw AcsCryptoException("Invalid public key algorithm: expected EC (1.2.840.10045.2.1), got $it")
                    }
                }
                // Absent parameters yield null, which fails the comparison and reports "got null".
                algorithm.parameters?.toString().let {
                    if (it != "1.2.840.10045.3.1.7") {
                        throw AcsCryptoException("Invalid EC curve: expected P-256 (1.2.840.10045.3.1.7), got $it")
                    }
                }
                // This checks the outer certificate's signature algorithm, which checkSignature
                // relies on.
                holder.signatureAlgorithm.algorithm.id.let {
                    if (it != "1.2.840.10045.4.3.2") {
                        throw AcsCryptoException("Unexpected signature algorithm: expected SHA256withECDSA (1.2.840.10045.4.3.2), got $it")
                    }
                }
            }.let {
                // the public key is the EC point (Q) in uncompressed form
                it.publicKeyData.octets
            }.let {
                // The conversion to unsigned bytes is needed because the point parser takes a
                // UByteArray.
                P256PublicKey.Coordinates.fromUncompressedPointFormat(it.toUByteArray())
            }

            // Date values are converted to Instant, so the validity fields carry no time zone.
            val validityNotBefore = tbsCertificate.startDate.date.toInstant()
            val validityNotAfter = tbsCertificate.endDate.date.toInstant()

            val encodedCertificate = tbsCertificate.encoded // TBSCertificate in DER-encoded form for signature verification
            val signatureValue = holder.signature.octets // NOTE: TO CHECK will it be converted to R|S or as is

            return DcdCertificateInfo(
                serialNumber = serialNumber,
                issuerRdns = issuerRdns,
                subjectRdns = subjectRdns,
                validityNotBefore = validityNotBefore,
                validityNotAfter = validityNotAfter,
                publicKeyCoordinates = publicKeyCoordinates,
                encodedCertificate = encodedCertificate,
                signatureValue = signatureValue,
            )
        }
    }
}
