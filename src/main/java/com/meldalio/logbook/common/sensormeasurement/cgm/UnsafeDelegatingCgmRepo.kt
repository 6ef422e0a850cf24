/*
 * Gives a CgmRepo backed by an UnsafeDawn by wrapping it in DawnCgmRepo and handing it, with the
 * feature provider and sensor measurement repo, to a DelegatingCgmRepo. Each query is forwarded to
 * that delegate unchanged.
 */
package com.meldalio.logbook.common.sensormeasurement.cgm

import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawn
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import kotlinx.coroutines.flow.Flow
import java.time.Instant

class UnsafeDelegatingCgmRepo(
    unsafeDawn: UnsafeDawn,
    enabledFeatureProvider: EnabledFeatureProvider,
    sensorMeasurementCgmRepo: SensorMeasurementCgmRepo,
) : CgmRepo {
    /**
     * Built once per instance, so every call goes through the same DelegatingCgmRepo.
     */
    private val delegate: DelegatingCgmRepo = DelegatingCgmRepo(
        DawnCgmRepo(unsafeDawn),
        enabledFeatureProvider,
        sensorMeasurementCgmRepo,
    )

    /**
     * Unlike getBetween, until may be null here, and the null is passed on as is.
     */
    override fun between(
        since: Instant,
        until: Instant?,
    ): Flow<List<CgmEntry>> = delegate.between(since, until)

    override suspend fun getBetween(
        since: Instant,
        until: Instant,
    ): List<CgmEntry> = delegate.getBetween(since, until)

    override fun last(): Flow<CgmEntry> = delegate.last()
}
