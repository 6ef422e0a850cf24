/*
 * Renders a CertificateSigningRequest as a multi-line summary for its toString. The summary lists
 * subject entries keyed by type OID, the public key and signature algorithm OIDs, each request
 * attribute, the DER size and the Base64 form. Any exception while parsing or formatting yields a
 * one-line fallback with the byte count and the error message instead of propagating.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import org.bouncycastle.asn1.pkcs.CertificationRequest

/**
 * Parses the DER encoded certificate signing request and creates a string representation.
 */
internal fun CertificateSigningRequest.parseAndWriteToString(): String {
    return try {
        val csr = CertificationRequest.getInstance(csrDerEncoded)
        val certReqInfo = csr.certificationRequestInfo

        // Each RDN contributes only its first type-and-value, keyed by the dotted OID string.
        // associate keeps the last value when two RDNs share an OID, and the map keeps insertion
        // order for the output.
        val subjectDnString = certReqInfo.subject.rdNs
            .associate { entry ->
                val typeAndValue = entry.first
                typeAndValue.type.id to typeAndValue.value.toString()
            }

        // Extract public key information
        val publicKeyInfo = certReqInfo.subjectPublicKeyInfo
        // Only the algorithm OIDs are shown, as dotted strings, without names or parameters.
        val publicKeyAlgorithm = publicKeyInfo.algorithm.algorithm.id

        // Extract signature algorithm
        val signatureAlgorithm = csr.signatureAlgorithm.algorithm.id

        // Create a detailed string representation
        buildString {
            appendLine("CertificateSigningRequest(")
            appendLine("  Subject DN:")
            subjectDnString.forEach { (type, value) ->
                appendLine("    $type = $value")
            }
            appendLine("  Public Key Algorithm: $publicKeyAlgorithm")
            appendLine("  Signature Algorithm: $signatureAlgorithm")
            appendLine("  Attributes:")
            certReqInfo.attributes.forEach { attr ->
                appendLine("    $attr")
            }
            appendLine("  DER Size: ${this@parseAndWriteToString.csrDerEncoded.size} bytes")
            // The labelled this refers to the request, not to the StringBuilder receiver of
            // buildString. The line reuses the csrDerBase64Encoded extension.
            appendLine("  DER Base64: ${this@parseAndWriteToString.csrDerBase64Encoded}")
            append(")")
        }
    } catch (e: Exception) {
        "CertificateSigningRequest(csrDerEncoded=${csrDerEncoded.size} bytes, error parsing: ${e.message})"
    }
}
