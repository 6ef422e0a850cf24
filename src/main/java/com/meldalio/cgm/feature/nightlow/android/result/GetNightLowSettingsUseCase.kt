/*
 * Streams the night-low feature's settings. Each CgmSettings emission from the provider is mapped
 * through toNightLowFeatureSettings, and results equal to the previous one are dropped, so
 * collectors see only changes.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetNightLowSettingsUseCase(
    private val settingsProvider: CgmSettingsProvider,
) {

    internal operator fun invoke(): Flow<NightLowFeatureSettings> =
        settingsProvider.cgmSettings.map { it.toNightLowFeatureSettings() }.distinctUntilChanged()

    companion object {
        private const val DEFAULT_LOW_THRESHOLD = 70
        // Floor for the low threshold: toNightLowFeatureSettings raises any lower range start to
        // 70 mg/dL.
        internal val defaultLowThreshold = GlucoseConcentration.fromMgDl(DEFAULT_LOW_THRESHOLD)
    }
}
