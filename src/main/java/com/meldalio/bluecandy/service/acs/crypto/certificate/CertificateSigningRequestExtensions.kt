/*
 * Adds read-only views over a CertificateSigningRequest's DER bytes: its Base64 text, and the HD
 * type ID parsed back from the subject name. The JvmName gives Java callers the class name
 * CertificateSigningRequestKt for these properties.
 */
@file:JvmName("CertificateSigningRequestKt")

package com.meldalio.bluecandy.service.acs.crypto.certificate

import java.util.Base64
import org.bouncycastle.asn1.pkcs.CertificationRequest
import org.bouncycastle.asn1.x500.RDN

/**
 * Base64 representation of the DER encoded signing request.
 */
public val CertificateSigningRequest.csrDerBase64Encoded: String
    get() {
        // Uses the basic Base64 alphabet with padding, matching the decoder used by
        // fromDerBase64Encoded.
        return Base64.getEncoder().encodeToString(csrDerEncoded)
    }

public val CertificateSigningRequest.hdTypeId: UShort
    get() {
        // The bytes are parsed again on every read. A parse failure becomes an
        // IllegalStateException that keeps the cause.
        val request = try {
            CertificationRequest.getInstance(csrDerEncoded)
        } catch (e: IllegalArgumentException) {
            throw IllegalStateException("Invalid CSR: unable to parse DER", e)
        }
        val certDn = request.certificationRequestInfo.subject

        val hdTypeId = CertificateSubjectFieldMapping.HD_TYPE_ID

        // Collect the RDNs containing an HD type ID entry
        val rdns = certDn.rdNs
        // The array is sized for the worst case and then trimmed to count, so only RDNs holding an
        // HD type entry remain, in subject order.
        var matchingRdns = arrayOfNulls<RDN>(rdns.size)
        var count = 0
        for (rdn in rdns) {
            val typesAndValues = rdn.typesAndValues
            for (index in typesAndValues.indices) {
                if (typesAndValues[index].type == hdTypeId) {
                    matchingRdns[count] = rdn
                    count++
                    break
                }
            }
        }
        if (count < rdns.size) {
            val trimmed = arrayOfNulls<RDN>(count)
            System.arraycopy(matchingRdns, 0, trimmed, 0, count)
            matchingRdns = trimmed
        }

        // Takes the first type-and-value of the first match and parses it, e.g. "42" gives 42u. No
        // match throws IllegalStateException, while "*" or "70000" throws NumberFormatException
        // from toUShort.
        return matchingRdns.firstOrNull()?.first?.value?.toString()?.toUShort()
            ?: throw IllegalStateException("HD Type ID missing in CSR subject DN.")
    }
