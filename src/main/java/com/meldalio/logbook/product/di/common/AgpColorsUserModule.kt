/*
 * Wires per-user AGP colour and hypo logic: it binds defaults for zone colours and the hypo use
 * cases, and exposes the normalizer bridge as a UserService. The companion builds the hyper/hypo
 * counter and the zone detector. Both of these read from the same
 * GlucoseConcentrationMeasurementStore passed in by the caller.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultHypoNormalizerUseCase
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultIsHypoChangedUseCase
import com.meldalio.logbook.common.agpcolors.onboarding.HypoNormalizerUseCase
import com.meldalio.logbook.common.agpcolors.onboarding.HypoNormalizerUseCaseBridge
import com.meldalio.logbook.common.agpcolors.onboarding.IsHypoChangedUseCase
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.statistics.converters.AgpHyperHypoCounter

interface AgpColorsUserModule {

    /**
     * Zone colour lookups resolve to the default implementation.
     */
    fun bindsGlucoseColors(glucoseConcentrationZoneColors: DefaultGlucoseConcentrationZoneColors): GlucoseConcentrationZoneColors

    /**
     * The bridge is bound as a UserService, so it is reached through the generic user-service type
     * rather than by its own name.
     */
    fun bindsHypoNormalizerUseCaseBridge(hypoNormalizerUseCaseBridge: HypoNormalizerUseCaseBridge): UserService

    fun bindsHypoNormalizerUseCase(hypoNormalizerUseCase: DefaultHypoNormalizerUseCase): HypoNormalizerUseCase

    fun bindsIsHypoChangedUseCase(useCase: DefaultIsHypoChangedUseCase): IsHypoChangedUseCase

    companion object {
        /**
         * Creates a new counter on each call, backed by the given measurement store.
         */
        fun providesAgpHyperHypoCounter(glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore): AgpHyperHypoCounter {
            return AgpHyperHypoCounter(glucoseConcentrationMeasurementStore)
        }

        /**
         * Builds the zone detector from the same kind of store as the counter, so both read the
         * same measurement data.
         */
        fun provideBloodGlucoseZoneDetector(glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore): GlucoseConcentrationZoneDetector {
            return GlucoseConcentrationZoneDetector(glucoseConcentrationMeasurementStore)
        }
    }
}
