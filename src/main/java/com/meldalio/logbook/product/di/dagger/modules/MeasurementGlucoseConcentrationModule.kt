/*
 * Wires glucose concentration storage and formatting into the Dagger graph. The store interface is
 * mapped to its default implementation through a binding, while the companion object constructs
 * the formatters directly. The unit formatter built here is the one both value formatters receive,
 * and the shared ResourceProvider is their only other input.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.measurement.glucose.DefaultGlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.AndroidGlucoseConcentrationUnitFormatter
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface MeasurementGlucoseConcentrationModule {
    /**
     * The binding adds no scope, so how many store instances exist depends on how
     * DefaultGlucoseConcentrationMeasurementStore itself is scoped.
     */
    @Binds
    fun bindsGlucoseConcentrationMeasurementStore(
        store: DefaultGlucoseConcentrationMeasurementStore
    ): GlucoseConcentrationMeasurementStore

    @Module
    companion object {
        /**
         * Unscoped, so each request calls this again; the result is what both value formatters
         * below receive as unitFormatter.
         */
        @Provides
        fun providesGlucoseConcentrationUnitFormatter(
            resourceProvider: ResourceProvider
        ): MeasurementUnitFormatter<GlucoseConcentrationUnit> =
            AndroidGlucoseConcentrationUnitFormatter(resourceProvider)

        @Provides
        fun providesGlucoseConcentrationFormatter(
            unitFormatter: MeasurementUnitFormatter<GlucoseConcentrationUnit>,
            resourceProvider: ResourceProvider,
        ): GlucoseConcentrationFormatter =
            GlucoseConcentrationFormatter(unitFormatter, resourceProvider)

        @Provides
        fun providesVerifiedGlucoseConcentrationFormatter(
            unitFormatter: MeasurementUnitFormatter<GlucoseConcentrationUnit>,
            resourceProvider: ResourceProvider,
        ): VerifiedGlucoseConcentrationFormatter =
            VerifiedGlucoseConcentrationFormatter(unitFormatter, resourceProvider)
    }
}
