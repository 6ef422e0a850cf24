package com.meldalio.cgm.common.mdiam

import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber
import com.meldalio.cgm.common.mdiam.hd.HdVersions
import com.meldalio.cgm.common.mdiam.signing.DcdSignedCertificateWithKeyPair

interface MdiamCertificateStore {
    fun canRequestCertificate(hdVersions: HdVersions): Boolean

    /**
     * Returns one certificate together with its key pair; canRequestCertificate takes the same
     * hdVersions and can be checked first.
     */
    suspend fun requestCertificate(
        hdVersions: HdVersions,
        /**
         * This is usually the serial number of CA certificate of the PKI certificate chain.
         */
        caSerialNumberToLogFor: CaSerialNumber,
        version: Short,
    ): DcdSignedCertificateWithKeyPair
}
