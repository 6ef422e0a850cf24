/*
 * Routes CGM reads to one of two repositories, chosen by whether DAWN_SENSORMEASUREMENTS is
 * enabled. The flow methods watch the enabled features and switch source when that flag flips,
 * while getBetween checks the flag once per call.
 */
package com.meldalio.logbook.common.sensormeasurement.cgm

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class DelegatingCgmRepo(
    internal val dawnCgmRepo: DawnCgmRepo,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    internal val sensorMeasurementCgmRepo: SensorMeasurementCgmRepo,
) : CgmRepo {
    override fun between(since: Instant, until: Instant?): Flow<List<CgmEntry>> {
        return enabledFeatureProvider.enabledFeatures
            .map { it.contains(EnabledFeature.DAWN_SENSORMEASUREMENTS) }
            .distinctUntilChanged()
            .flatMapLatest {
                if (it) {
                    dawnCgmRepo.between(since, until)
                } else {
                    sensorMeasurementCgmRepo.between(since, until)
                }
            }
    }

    /**
     * The flag is read once, so a later toggle does not affect a call already running.
     */
    override suspend fun getBetween(since: Instant, until: Instant): List<CgmEntry> {
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_SENSORMEASUREMENTS)) {
            dawnCgmRepo.getBetween(since, until)
        } else {
            sensorMeasurementCgmRepo.getBetween(since, until)
        }
    }

    /**
     * Switches like between, following the latest entry of whichever repository the flag currently
     * selects.
     */
    override fun last(): Flow<CgmEntry> {
        return enabledFeatureProvider.enabledFeatures
            .map { it.contains(EnabledFeature.DAWN_SENSORMEASUREMENTS) }
            .distinctUntilChanged()
            .flatMapLatest {
                if (it) {
                    dawnCgmRepo.last()
                } else {
                    sensorMeasurementCgmRepo.last()
                }
            }
    }
}
