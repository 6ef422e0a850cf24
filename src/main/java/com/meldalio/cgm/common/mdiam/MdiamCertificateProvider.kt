/*
 * Contract for getting signed certificates from a certificate signing request: callers watch
 * isAvailable, then request certificates for given HdVersions.
 */
package com.meldalio.cgm.common.mdiam

import com.meldalio.cgm.common.mdiam.dcd.DcdCertificateSigningRequest
import com.meldalio.cgm.common.mdiam.dcd.DcdSignedCertificateWithCaSerialNumber
import com.meldalio.cgm.common.mdiam.dcd.info.DcdInfo
import com.meldalio.cgm.common.mdiam.hd.HdVersions
import kotlinx.coroutines.flow.StateFlow

interface MdiamCertificateProvider {
    val isAvailable: StateFlow<Boolean>
    val dcdInfo: DcdInfo

    /**
     * May return several certificates, each paired with a CA serial number.
     */
    suspend fun requestCertificate(
        hdVersions: HdVersions,
        certificateSigningRequest: DcdCertificateSigningRequest,
    ): Set<DcdSignedCertificateWithCaSerialNumber>
}
