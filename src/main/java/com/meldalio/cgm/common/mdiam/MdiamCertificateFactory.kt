/*
 * Contract for a certificate source that exposes DcdInfo and an availability flow, plus a
 * suspending call that turns HdVersions and a signing request into signed certificates.
 */
package com.meldalio.cgm.common.mdiam

import com.meldalio.cgm.common.mdiam.data.DcdCertificateSigningRequest
import com.meldalio.cgm.common.mdiam.data.DcdInfo
import com.meldalio.cgm.common.mdiam.data.DcdSignedCertificate
import com.meldalio.cgm.common.mdiam.data.HdVersions
import kotlinx.coroutines.flow.Flow

interface MdiamCertificateFactory {
    val dcdInfo: DcdInfo
    val isAvailable: Flow<Boolean>
    suspend fun requestCertificate(
        hdVersions: HdVersions,
        dcdCsr: DcdCertificateSigningRequest
    ): Set<DcdSignedCertificate>
}
