/*
 * Holds two CA certificates as PEM text in an enum, and extension properties that parse a
 * constant's PEM into an X509Certificate to return its public key or its serial number in hex.
 * Each getter creates its own CertificateFactory and parses the text again on every read, so
 * nothing is cached between calls.
 */
package com.meldalio.bluecandy.service.acs.server

import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Defines the range of available CA's for signatures and certificates of ACS.
 */
enum class AcsCA(val certificatePem: String) {
    /**
     * trimIndent removes the indentation shared by the raw string's lines, so each PEM line,
     * including the BEGIN and END markers, starts with no leading spaces.
     */
    HIAMCB_CA_Dev_v3_3(
        """
            -----BEGIN CERTIFICATE-----
            MIIBuDCCAV2gAwIBAgIUIKsMQjazcoO/GLsFg1Pjj4GNg2kwCgYIKoZIzj0EAwIw
            OzEhMB8GA1UECgwYUm9jaGUgRGlhYmV0ZXMgQ2FyZSBHbWJIMRYwFAYDVQQDDA1I
            SUFNQ0IgQ0EgRGV2MB4XDTI1MTAwODE3MDUzNFoXDTMwMTAwNzE3MDUzNFowOzEh
            MB8GA1UECgwYUm9jaGUgRGlhYmV0ZXMgQ2FyZSBHbWJIMRYwFAYDVQQDDA1ISUFN
            Q0IgQ0EgRGV2MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEu9awyUWoQcb2IJnU
            VwoUa8HrBpylHKBir0k3qX3Qs5DborefNobWllyf01btzUDQDUqC0/pcIBiQ5IHn
            oqSjOKM/MD0wDwYDVR0TAQH/BAUwAwEB/zALBgNVHQ8EBAMCAQYwHQYDVR0OBBYE
            FKsf0rBX/2fmU1ABC3O50x8/VLgAMAoGCCqGSM49BAMCA0kAMEYCIQDRwvWhOtY4
            ZLyBSGNTXSRfcGCYBH1Oa43zeNDrPHOpKQIhAPcK6+ozkuZLfawFLOCAAGDNgQ24
            UB0xV8k0NbyU7GTD
            -----END CERTIFICATE-----
        """.trimIndent()
    ),

    HIAMCB_CA_Pro_v3_2(
        """
            -----BEGIN CERTIFICATE-----
            MIIBtjCCAV2gAwIBAgIUNEnDnePzP36y+AmnsV/gDuQ8P8gwCgYIKoZIzj0EAwIw
            OzEhMB8GA1UECgwYUm9jaGUgRGlhYmV0ZXMgQ2FyZSBHbWJIMRYwFAYDVQQDDA1I
            SUFNQ0IgQ0EgUHJvMB4XDTI1MTAwODE3MDU1MVoXDTMwMTAwNzE3MDU1MVowOzEh
            MB8GA1UECgwYUm9jaGUgRGlhYmV0ZXMgQ2FyZSBHbWJIMRYwFAYDVQQDDA1ISUFN
            Q0IgQ0EgUHJvMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAESoW6FZ8pnqzGveTt
            uuxRfpGp+MhybZXRiKbRYDX4Ye1kzWqpVrj9+KnJ/GWuPU7CTZkfHXBpNkvi+iSd
            NpCwbqM/MD0wDwYDVR0TAQH/BAUwAwEB/zALBgNVHQ8EBAMCAQYwHQYDVR0OBBYE
            FP8Sl6IM3WcgE9I+f4xA9u9Ef0kbMAoGCCqGSM49BAMCA0cAMEQCIHgWTgUPAK8R
            fcOIUKtGWHtTI/zaPPSnUXE+/hQHMaQrAiAc4SaYrjHgug8F09uIgV3uK0Hfw0UK
            Tl4DFWTIQs+x5g==
            -----END CERTIFICATE-----
        """.trimIndent()
    ),
}

/**
 * getter for the public key of the CA, read from its pem certificate
 */
val AcsCA.publicKey: PublicKey
    get() {
        val cf = CertificateFactory.getInstance("X.509")
        // The text is turned into bytes with Kotlin's default UTF-8 charset, and a factory for the
        // "X.509" type yields X509Certificate instances, which the cast relies on.
        val certificate: X509Certificate = cf.generateCertificate(
            this.certificatePem.byteInputStream()
        ) as X509Certificate

        return certificate.publicKey
    }

/**
 * Get the serial number of the certificate in hex form.
 */
val AcsCA.serial: String
    get() {
        val cf = CertificateFactory.getInstance("X.509")
        val certificate: X509Certificate = cf.generateCertificate(
            this.certificatePem.byteInputStream()
        ) as X509Certificate

        // BigInteger.toString(16) gives lowercase hex with no leading zeros, so a serial of 2571
        // (0x0A0B) comes out as "a0b".
        return certificate.serialNumber.toString(16)
    }
