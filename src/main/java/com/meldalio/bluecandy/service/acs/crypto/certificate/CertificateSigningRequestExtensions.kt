@file:JvmName("CertificateSigningRequestKt")

package com.meldalio.bluecandy.service.acs.crypto.certificate

import java.util.Base64
import l00.b_2
import p00.a_2

/**
 * Base64 representation of the DER encoded signing request.
 */
public val CertificateSigningRequest.csrDerBase64Encoded: String
    get() {
        // Standard alphabet with padding and no line breaks. fromDerBase64Encoded reads it back.
        return Base64.getEncoder().encodeToString(csrDerEncoded)
    }

/**
 * Parses the full DER on every access. A DER parse failure becomes IllegalStateException.
 */
public val CertificateSigningRequest.hdTypeId: UShort
    get() {
        val request = try {
            b_2.n(csrDerEncoded)
        } catch (e: IllegalArgumentException) {
            throw IllegalStateException("Invalid CSR: unable to parse DER", e)
        }
        val certDn = request.a.b

        val hdTypeId = CertificateSubjectFieldMapping.HD_TYPE_ID

        // Collect the RDNs containing an HD type ID entry
        val rdns = certDn.d
        // Sized for the worst case where every RDN matches, then trimmed to the actual count.
        var matchingRdns = arrayOfNulls<p00.b_2>(rdns.size)
        var count = 0
        for (rdn in rdns) {
            val typesAndValues = rdn.a
            for (index in typesAndValues.a.indices) {
                if (a_2.n(typesAndValues.a[index]).a.s(hdTypeId)) {
                    matchingRdns[count] = rdn
                    count++
                    break
                }
            }
        }
        if (count < rdns.size) {
            val trimmed = arrayOfNulls<p00.b_2>(count)
            System.arraycopy(matchingRdns, 0, trimmed, 0, count)
            matchingRdns = trimmed
        }

        // Only the first matching RDN is used. Its value must be decimal within 0..65535. A
        // wildcard "*" or "70000" throws NumberFormatException, not IllegalStateException.
        return matchingRdns.firstOrNull()?.n()?.b?.toString()?.toUShort()
            ?: throw IllegalStateException("HD Type ID missing in CSR subject DN.")
    }
