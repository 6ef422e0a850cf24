/*
 * Issues an X.509 certificate from a DER-encoded PKCS#10 request. The request is parsed, and its
 * signature is checked against its own public key. Its subject and public key are then placed in a
 * certificate with the given issuer name and validity window. Extensions come from the request's
 * extensionRequest attribute, or from a fixed default set when the request has no attributes. The
 * certificate is signed with the CA private key using SHA256withECDSA.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import java.io.IOException
import java.math.BigInteger
import java.security.SecureRandom
import java.time.Instant
import java.util.Date
import org.bouncycastle.asn1.pkcs.Attribute
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.cert.X509v3CertificateBuilder
import org.bouncycastle.operator.OperatorCreationException
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder
import org.bouncycastle.pkcs.PKCS10CertificationRequest
import org.bouncycastle.pkcs.PKCSException

private const val EXTENSION_REQUEST_OID = "1.2.840.113549.1.9.14"
private const val SERIAL_NUMBER_SIZE_BYTES = 20
private const val POSITIVE_SIGN_BIT_MASK = 0x7F

/**
 * The serial default is evaluated on each call, so a caller that omits it gets a fresh random
 * positive serial. Parse and verification failures surface as IOException.
 */
@Throws(IOException::class)
fun signCertificateSigningRequest(
    csr: ByteArray,
    caKeyPair: P256KeyPair,
    caIssuerName: String,
    validityNotBefore: Instant,
    validityNotAfter: Instant,
    serialNumber: BigInteger = generateSerialNumber(),
): DcdCertificate {
    val csrHolder = PKCS10CertificationRequest(csr)
    // This check runs before anything is built, so a request that was not signed by the key it
    // asks to certify is rejected and never reaches the CA signer.
    verifyCsrSignature(csrHolder)
    val issuer = X500Name(caIssuerName)
    val subject = csrHolder.subject
    val subjectPublicKeyInfo = csrHolder.subjectPublicKeyInfo

    val certificateBuilder =
        X509v3CertificateBuilder(
            issuer,
            serialNumber,
            Date.from(validityNotBefore),
            Date.from(validityNotAfter),
            subject,
            subjectPublicKeyInfo,
        )
    addCsrExtensions(csrHolder, certificateBuilder)
    val caPrivateKey = caKeyPair.private.key
    val contentSigner = JcaContentSigner(caPrivateKey, "SHA256withECDSA")
    val certificateHolder = certificateBuilder.build(contentSigner)
    return DcdCertificate.fromX509Der(certificateHolder.encoded)
}

@Throws(IOException::class)
private fun verifyCsrSignature(csrHolder: PKCS10CertificationRequest) {
    // The request is verified against its own embedded public key. Both library exception types
    // are wrapped in IOException, the same type thrown for a false result.
    val isValid =
        try {
            val verifierProvider = JcaContentVerifierProviderBuilder().build(csrHolder.subjectPublicKeyInfo)
            csrHolder.isSignatureValid(verifierProvider)
        } catch (e: OperatorCreationException) {
            throw IOException("Unable to verify CSR signature", e)
        } catch (e: PKCSException) {
            throw IOException("Unable to verify CSR signature", e)
        }
    if (!isValid) {
        throw IOException("CSR signature is invalid")
    }
}

// Copies the extensions requested in the CSR, or falls back to the default ones when it has no attributes.
private fun addCsrExtensions(csrHolder: PKCS10CertificationRequest, certificateBuilder: X509v3CertificateBuilder) {
    val csrAttributes = csrHolder.attributes
    if (csrAttributes.isNotEmpty()) {
        addExtensionsFromCsr(csrAttributes, certificateBuilder)
    } else {
        addDefaultDcdExtensions(certificateBuilder)
    }
}

private fun addDefaultDcdExtensions(certificateBuilder: X509v3CertificateBuilder) {
    certificateBuilder.addExtension(Extension.basicConstraints, true, BasicConstraints(0))
    certificateBuilder.addExtension(Extension.keyUsage, true, BasicConstraints(1))
}

private fun addExtensionsFromCsr(
    csrAttributes: Array<out Attribute>,
    certificateBuilder: X509v3CertificateBuilder,
) {
    // Only extensionRequest attributes contribute, and only the first value of each is read. If a
    // request has attributes but none of this type, it gets no extensions and not the defaults.
    for (attribute in csrAttributes) {
        when (attribute.attrType.id) {
            EXTENSION_REQUEST_OID ->
                run {
                    val extensions = Extensions.getInstance(attribute.attrValues.getObjectAt(0))
                    for (oid in extensions.extensionOIDs) {
                        val ext = extensions.getExtension(oid)
                        certificateBuilder.addExtension(oid, ext.isCritical, ext.parsedValue)
                    }
                }
        }
    }
}

private fun generateSerialNumber(): BigInteger {
    val rnd = SecureRandom()
    val bytes = ByteArray(SERIAL_NUMBER_SIZE_BYTES)
    rnd.nextBytes(bytes)
    // Clear the top bit so the serial number stays positive.
    bytes[0] = (bytes[0].toInt() and POSITIVE_SIGN_BIT_MASK).toByte()
    // Signum 1 reads the bytes as an unsigned magnitude. With the top bit cleared (for example, a
    // first byte of 0xF3 becomes 0x73), the value fits in 159 bits.
    return BigInteger(1, bytes)
}
