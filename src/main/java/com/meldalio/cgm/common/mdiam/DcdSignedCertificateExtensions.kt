/*
 * Turns a certificate's Base64 DER text into its X.509 serial number as lowercase hex, decoding
 * and parsing again on every access.
 */
package com.meldalio.cgm.common.mdiam

import com.meldalio.cgm.common.mdiam.data.CaSerialNumber
import com.meldalio.cgm.common.mdiam.data.DcdSignedCertificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Locale

val DcdSignedCertificate.caSerialNumber: CaSerialNumber
    get() {
        // Malformed Base64 throws here, and bytes that are not valid DER throw from
        // generateCertificate.
        val certificateBytes = Base64.getDecoder().decode(certificateDerBase64Encoded)
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificate = certificateFactory
            .generateCertificate(certificateBytes.inputStream()) as X509Certificate
        // Example: serial 255 yields "ff", with no zero padding.
        return CaSerialNumber(certificate.serialNumber.toString(16).lowercase(Locale.ROOT))
    }
