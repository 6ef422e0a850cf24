/*
 * Turns the CGM settings stream into night low forecast settings. These hold a low threshold that
 * never falls below 70 mg/dL and the glucose display unit.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetNightLowForecastSettingsUseCase @Inject constructor(private val settingsProvider: CgmSettingsProvider) {
    internal operator fun invoke(): Flow<NightLowForecastSettings> {
        // Maps each settings emission, so collectors get a new value whenever the CGM settings
        // change.
        return settingsProvider.cgmSettings.map { it.toNightLowForecastSettings() }
    }

    companion object {
        private const val DEFAULT_LOW_THRESHOLD = 70
        internal val defaultLowThreshold = GlucoseConcentration.fromMgDl(DEFAULT_LOW_THRESHOLD)
    }
}

fun CgmSettings.toNightLowForecastSettings(): NightLowForecastSettings {
    // Example: a range starting at 60 mg/dL gives a threshold of 70 mg/dL, while one starting at
    // 80 mg/dL keeps 80.
    return NightLowForecastSettings(
        lowThreshold = hypoHyperRange.start
            .coerceAtLeast(GetNightLowForecastSettingsUseCase.defaultLowThreshold),
        unit = gcDisplayUnit,
    )
}
