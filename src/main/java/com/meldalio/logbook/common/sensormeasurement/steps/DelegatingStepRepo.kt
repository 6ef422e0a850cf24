/*
 * Routes every StepRepo call to one of two backing repos depending on the DAWN_SENSORMEASUREMENTS
 * flag. The flow methods follow the live set of enabled features and switch source while being
 * collected. The suspend methods read the flag once per call. Results, nulls included, are
 * returned from the chosen repo unchanged.
 */
package com.meldalio.logbook.common.sensormeasurement.steps

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Serves steps from [DawnStepRepo] while [EnabledFeature.DAWN_SENSORMEASUREMENTS] is enabled,
 * otherwise from [SensorMeasurementStepRepo].
 */
internal class DelegatingStepRepo(
    private val dawnStepRepo: DawnStepRepo,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val sensorMeasurementStepRepo: SensorMeasurementStepRepo,
) : StepRepo {

    /**
     * distinctUntilChanged stops changes to unrelated features from restarting the inner flow;
     * flatMapLatest cancels the previous repo's flow when the flag flips, so from then on the
     * collector sees only lists from the newly chosen repo.
     */
    override fun before(until: Instant): Flow<List<StepMeasurement>> =
        enabledFeatureProvider
            .enabledFeatures
            .map { EnabledFeature.DAWN_SENSORMEASUREMENTS in it }
            .distinctUntilChanged()
            .flatMapLatest { useDawn ->
                if (useDawn) dawnStepRepo.before(until) else sensorMeasurementStepRepo.before(until)
            }

    /**
     * Switches the same way as before, with from and until captured once; the chosen repo's
     * between flow is collected again only when the flag's value changes.
     */
    override fun between(from: Instant, until: Instant): Flow<List<StepMeasurement>> =
        enabledFeatureProvider
            .enabledFeatures
            .map { EnabledFeature.DAWN_SENSORMEASUREMENTS in it }
            .distinctUntilChanged()
            .flatMapLatest { useDawn ->
                if (useDawn) dawnStepRepo.between(from, until) else sensorMeasurementStepRepo.between(from, until)
            }

    /**
     * The flag is read only when the call starts, so if it changes during the call, the call still
     * finishes on the repo it started with.
     */
    override suspend fun getBetween(from: Instant, until: Instant): List<StepMeasurement>? =
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_SENSORMEASUREMENTS)) {
            dawnStepRepo.getBetween(from, until)
        } else {
            sensorMeasurementStepRepo.getBetween(from, until)
        }

    /**
     * groupBy is passed through untouched to whichever repo is chosen, which applies it to build
     * the day keys.
     */
    override suspend fun getBetweenGrouped(
        from: Instant,
        until: Instant,
        groupBy: (ZonedDateTime) -> LocalDate
    ): Map<LocalDate, List<StepMeasurement>>? =
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_SENSORMEASUREMENTS)) {
            dawnStepRepo.getBetweenGrouped(from, until, groupBy)
        } else {
            sensorMeasurementStepRepo.getBetweenGrouped(from, until, groupBy)
        }
}
