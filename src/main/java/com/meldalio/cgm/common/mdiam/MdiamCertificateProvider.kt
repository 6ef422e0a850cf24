package com.meldalio.cgm.common.mdiam

import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber
import com.meldalio.cgm.common.mdiam.dcd.DcdSignedCertificateWithCaSerialNumber
import com.meldalio.cgm.common.mdiam.dcd.info.DcdInfo
import com.meldalio.cgm.common.mdiam.hd.HdVersions
import kotlinx.coroutines.flow.StateFlow

interface MdiamCertificateProvider {
    val isAvailable: StateFlow<Boolean>
    val dcdInfo: DcdInfo

    /**
     * Returns a set, so several certificates can come back, each paired with its own CA serial
     * number.
     */
    suspend fun requestCertificate(
        hdVersions: HdVersions,
        /**
         * This is usually the serial number of CA certificate of the PKI certificate chain.
         */
        caSerialNumberToLogFor: CaSerialNumber,
    ): Set<DcdSignedCertificateWithCaSerialNumber>
}
