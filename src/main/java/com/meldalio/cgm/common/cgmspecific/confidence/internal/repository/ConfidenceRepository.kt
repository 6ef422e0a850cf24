package com.meldalio.cgm.common.cgmspecific.confidence.internal.repository

import com.meldalio.cgm.common.cgmrepository.CouldNotDeleteCgmException
import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.internal.Confidence
import com.meldalio.cgm.common.cgmspecific.confidence.internal.HardwareProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.PairedCgm

import java.time.Duration

/**
 * Sensors are reachable both by CgmId and by Bluetooth address, so both contains overloads exist.
 */
internal interface ConfidenceRepository: PairedCgmRepository {

    /**
     * Creates a [Confidence] object for a new CGM sensor.
     *
     * Creation of a [Confidence] object will permanently bind the CGM sensor to the repository.
     * Binding means that data of the CGM sensor is persisted and the [Confidence] instance is resumed
     * depending on [resumeImmediately].
     *
     * Already bonded CGM sensors must not be bonded again.
     *
     * @param resumeImmediately true if the [Confidence] should be resumed immediately after creation
     */
    fun create(
        hardwareProperties: HardwareProperties,
        confidenceController: ConfidenceController,
        resumeImmediately: Boolean = true
    ): Confidence

    /**
     * Returns a [Confidence] let the repository be responsible of callbacks and disconnects etc.
     */
    @Throws(NoSuchCgmException::class)
    override fun get(id: CgmId): PairedCgm

    /**
     * Returns a [Confidence] let the repository be responsible of callbacks and disconnects etc.
     */
    fun getConfidence(id: CgmId): Confidence

    /**
     * Returns a [Confidence] that is managed by the caller and not by the repository
     *
     * The [Confidence] must be properly resumed/suspended and initialized/deinitialized by the caller!
     */
    fun getWithoutBondCheck(id: CgmId): Confidence

    override fun contains(id: CgmId): Boolean
    /**
     * Looks the sensor up by the address index rather than by id.
     */
    fun contains(address: String): Boolean

    @Throws(NoSuchCgmException::class, CouldNotDeleteCgmException::class)
    override suspend fun delete(cgmId: CgmId, duration: Duration, forceDelete: Boolean)

    /**
     * Stops managing the [Confidence]: it is suspended with its connection and dropped from the cache.
     * Its stored properties stay, so that [update] can bind a replacement sensor to the same id.
     */
    fun remove(id: CgmId)

    /**
     * The Bluetooth address in hardwareProperties may differ from the stored one; the address
     * index is rebuilt to match it.
     */
    suspend fun update(
        id: CgmId,
        hardwareProperties: HardwareProperties,
        cgmStateProperties: CgmStateProperties?,
        confidenceController: ConfidenceController,
    ): Confidence

    /**
     * Starts the [Confidence]s managed by the repository.
     */
    override fun resume()

    /**
     * Suspends the [Confidence]s managed by the repository.
     */
    override fun suspend()

    /**
     * Deinits the repository
     *
     * Must only be called if the Confidence is permanently removed by the app.
     */
    fun deInit()
}
