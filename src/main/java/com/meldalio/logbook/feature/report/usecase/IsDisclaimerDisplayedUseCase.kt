/*
 * Exposes whether the report export disclaimer feature is among the enabled features, as a boolean
 * flow that emits only when that answer changes, not on every update of the feature set.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class IsDisclaimerDisplayedUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    operator fun invoke(): Flow<Boolean> = enabledFeatureProvider.enabledFeatures
        .map { it.contains(EnabledFeature.REPORT_EXPORT_DISCLAIMER) }
        .distinctUntilChanged()
}
