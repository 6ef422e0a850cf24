/*
 * Provides the glucose concentration formatting chain and the measurement store. A unit formatter
 * backed by the resource provider is built first, then passed together with that same resource
 * provider into both the general and the verified value formatters. The store bridge joins the
 * UserService set, and the default store is bound to its interface.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.measurement.glucose.DefaultGlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStoreBridge
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.AndroidGlucoseConcentrationUnitFormatter
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface MeasurementGlucoseConcentrationModule {

    @Binds
    @IntoSet
    fun bindsGlucoseConcentrationMeasurementStoreBridge(impl: GlucoseConcentrationMeasurementStoreBridge): UserService

    @Binds
    fun bindsGlucoseConcentrationMeasurementStore(store: DefaultGlucoseConcentrationMeasurementStore): GlucoseConcentrationMeasurementStore

    companion object {
        /**
         * Unscoped: each formatter that asks for a unit formatter gets its own
         * AndroidGlucoseConcentrationUnitFormatter, so requesting both value formatters creates
         * two of them.
         */
        @Provides
        fun providesGlucoseConcentrationUnitFormatter(
            resourceProvider: ResourceProvider
        ): MeasurementUnitFormatter<GlucoseConcentrationUnit> {
            return AndroidGlucoseConcentrationUnitFormatter(resourceProvider)
        }

        @Provides
        fun providesGlucoseConcentrationFormatter(
            unitFormatter: MeasurementUnitFormatter<GlucoseConcentrationUnit>,
            resourceProvider: ResourceProvider
        ): GlucoseConcentrationFormatter {
            return GlucoseConcentrationFormatter(unitFormatter, resourceProvider)
        }

        /**
         * Takes the same two inputs as the plain formatter above; only the resulting class
         * differs.
         */
        @Provides
        fun providesVerifiedGlucoseConcentrationFormatter(
            unitFormatter: MeasurementUnitFormatter<GlucoseConcentrationUnit>,
            resourceProvider: ResourceProvider
        ): VerifiedGlucoseConcentrationFormatter {
            return VerifiedGlucoseConcentrationFormatter(unitFormatter, resourceProvider)
        }
    }
}
