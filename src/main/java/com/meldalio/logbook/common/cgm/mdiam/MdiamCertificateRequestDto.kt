/*
 * Holds the JSON body that MdiamHttpService posts to request certificates: six version lists for
 * the hd and dcd sides plus the dcdCsr string.
 */
package com.meldalio.logbook.common.cgm.mdiam

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MdiamCertificateRequestDto(
    @SerialName("hdHWVersions") val hdHwVersions: List<String>,
    @SerialName("hdSWVersions") val hdSwVersions: List<String>,
    @SerialName("hdCWVersions") val hdCwVersions: List<String>,
    @SerialName("dcdHWVersions") val dcdHwVersions: List<String>,
    @SerialName("dcdSWVersions") val dcdSwVersions: List<String>,
    @SerialName("dcdCWVersions") val dcdCwVersions: List<String>,
    @SerialName("dcdCSR") val dcdCsr: String,
)
