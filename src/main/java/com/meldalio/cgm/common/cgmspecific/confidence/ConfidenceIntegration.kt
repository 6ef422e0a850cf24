package com.meldalio.cgm.common.cgmspecific.confidence

import com.meldalio.cgm.common.cgm.CgmIntegration
import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.common.entity.cgm.CgmId

/**
 * Extends CgmIntegration with Confidence scanning; replace fails with NoSuchCgmException when no
 * device matches.
 */
interface ConfidenceIntegration : CgmIntegration {

    /**
     * @throws NoSuchCgmException if a Confidence Device with the given serial number does
     *   not exist.
     */
    @Throws(NoSuchCgmException::class)
    suspend fun replace(confidenceDeviceSerialNumber: CgmId): Scan

    suspend fun scan(): Scan

    override val isInitialized: Boolean

    override fun deInit()

}
