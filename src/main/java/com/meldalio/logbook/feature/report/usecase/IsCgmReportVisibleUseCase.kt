/*
 * Publishes a boolean flow telling whether the CGM report should be shown. The feature flag flow
 * is combined with the therapy configuration flow. flatMapLatest turns each new pair into either a
 * constant answer or a live query of the past year's CGM measurements, cancelling the previous
 * query. The account check is read once per switch rather than observed.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class IsCgmReportVisibleUseCase(
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val cgmMeasurementDataStore: CgmMeasurementDataStore,
    private val userSessionProvider: UserSessionProvider,
    enabledFeatureProvider: EnabledFeatureProvider,
) {
    /**
     * distinctUntilChanged stops unrelated changes to the enabled feature set from re-emitting and
     * restarting the combined flow.
     */
    private val featureFlagEnabled = enabledFeatureProvider.enabledFeatures.map {
        it.contains(EnabledFeature.BT_CONFIDENCE_CGM)
    }.distinctUntilChanged()

    private fun getAnyValidCgmMeasurementsFromPastYear(): Flow<Boolean> {
        // Both window bounds are fixed when this is called, so the window does not slide while the
        // returned flow stays collected.
        val oneYearAgo = CurrentTime.getNowZonedDateTime().minusYears(1).toInstant()
        // Emits true if at least one measurement in the window has a Valid glucose concentration;
        // an empty window gives false.
        return cgmMeasurementDataStore
            .between(oneYearAgo, CurrentTime.getNowInstant())
            .map { cgmMeasurements ->
                cgmMeasurements
                    .map { measurement -> measurement.glucoseConcentration }
                    .filterIsInstance<SafeMeasurement.Valid<*>>()
                    .isNotEmpty()
            }
    }

    operator fun invoke(): Flow<Boolean> = featureFlagEnabled.combine(
        therapyConfigurationProvider.therapyConfiguration
    ) { enabled, therapyConfiguration -> enabled to therapyConfiguration }
        .flatMapLatest { (enabled, therapyConfiguration) ->
            when {
                // Checks run in order: a disabled flag or a non-account user yields false before
                // therapy is considered.
                !enabled -> flowOf(false)
                !userSessionProvider.isAccuChekAccountUser -> flowOf(false)
                // CGM therapy answers true without querying any measurements.
                therapyConfiguration == TherapyConfiguration.CGM -> flowOf(true)
                else -> getAnyValidCgmMeasurementsFromPastYear()
            }
        }
}
