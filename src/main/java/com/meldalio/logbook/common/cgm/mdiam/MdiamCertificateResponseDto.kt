/*
 * JSON response of the certificate POST, decoded into a certificate list.
 */
package com.meldalio.logbook.common.cgm.mdiam

import kotlinx.serialization.Serializable

@Serializable
internal data class MdiamCertificateResponseDto(
    val certificates: List<MdiamCertificateDto>,
)
