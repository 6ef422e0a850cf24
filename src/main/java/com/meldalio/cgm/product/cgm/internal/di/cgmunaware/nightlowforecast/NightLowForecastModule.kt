/*
 * Dagger module that exposes a NightLowForecastFeature, handed in at construction, to the
 * component graph.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.nightlowforecast

import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature

import dagger.Module
import dagger.Provides

@Module
internal class NightLowForecastModule(
    private val nightLowForecastFeature: NightLowForecastFeature,
) {

    @Provides
    fun providesNightLowForecastFeature(): NightLowForecastFeature {
        // Returns the constructor's instance each time rather than building a new one.
        return nightLowForecastFeature
    }
}
