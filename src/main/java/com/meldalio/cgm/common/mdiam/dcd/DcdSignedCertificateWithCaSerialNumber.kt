/*
 * Pairs a signed certificate with the serial number of a CA certificate.
 */
package com.meldalio.cgm.common.mdiam.dcd

import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber

data class DcdSignedCertificateWithCaSerialNumber(
    val dcdSignedCertificate: DcdSignedCertificate,
    val caSerialNumber: CaSerialNumber,
)
