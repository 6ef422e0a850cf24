/*
 * Plain kotlinx-serializable record of certificate data; validity bounds stay unparsed strings
 * here.
 */
package com.meldalio.logbook.common.cgm.mdiam

import kotlinx.serialization.Serializable

@Serializable
data class MdiamCertificateDto(
    val hdTypeId: String,
    val dcdCertificate: String,
    val dcdCertificateValidFrom: String,
    val dcdCertificateValidTo: String,
    val caSerialNumber: String,
)
