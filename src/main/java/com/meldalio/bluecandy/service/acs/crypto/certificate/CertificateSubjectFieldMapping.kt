package com.meldalio.bluecandy.service.acs.crypto.certificate

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import q00.a_2

/**
 * Subject field mapping of DN entries.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal object CertificateSubjectFieldMapping {
    /**
     * DCD manufacturer name
     */
    val DCD_MANUFACTURER_NAME: ASN1ObjectIdentifier = a_2.p

    /**
     * DCD type ID
     */
    val DCD_TYPE_ID: ASN1ObjectIdentifier = a_2.q

    /**
     * HD instance ID
     */
    val HD_INSTANCE_ID: ASN1ObjectIdentifier = a_2.t

    /**
     * HD type ID
     */
    val HD_TYPE_ID: ASN1ObjectIdentifier = a_2.s

    /**
     * DCD instance ID
     */
    val DCD_INSTANCE_ID: ASN1ObjectIdentifier = a_2.r

    /**
     * HD certificate nonce
     */
    val HD_CERTIFICATE_NONCE: ASN1ObjectIdentifier = a_2.v
}
