package com.meldalio.bluecandy.service.acs.crypto.certificate

import l00.b_2

/**
 * Parses the DER encoded certificate signing request and creates a string representation.
 */
internal fun CertificateSigningRequest.parseAndWriteToString(): String {
    // Any exception during parsing or formatting yields the short fallback, so toString never
    // throws on bad bytes.
    return try {
        val csr = b_2.n(csrDerEncoded)
        val certReqInfo = csr.a

        // Entries are keyed by type text. If two entries share a type, only the last one is kept
        // in the output.
        val subjectDnString = certReqInfo.b.o()
            .associate { entry ->
                val typeAndValue = entry.n()
                typeAndValue.a.A() to typeAndValue.b.toString()
            }

        // Extract public key information
        val publicKeyInfo = certReqInfo.c
        val publicKeyAlgorithm = publicKeyInfo.a.a.A()

        // Extract signature algorithm
        val signatureAlgorithm = csr.b.a.A()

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
            certReqInfo.d.forEach { attr ->
                appendLine("    $attr")
            }
            appendLine("  DER Size: ${this@parseAndWriteToString.csrDerEncoded.size} bytes")
            // The full DER is repeated as Base64, so the output grows with the request size.
            appendLine("  DER Base64: ${this@parseAndWriteToString.csrDerBase64Encoded}")
            append(")")
        }
    } catch (e: Exception) {
        "CertificateSigningRequest(csrDerEncoded=${csrDerEncoded.size} bytes, error parsing: ${e.message})"
    }
}
