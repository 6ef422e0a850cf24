/*
 * Supplies the time-in-range calculator, the daily provider, graph value formatting and the graph
 * coordinator by constructing concrete classes explicitly. The calculator is built from CgmRepo,
 * the glucose measurement store and a DispatcherProvider. The daily provider then takes that
 * calculator, so a request for DailyTimeInRangeProvider runs both factories. None of these methods
 * are scoped, so every injection point gets newly built objects.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.formatrtl.PercentFormatFactory
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.timeinrange.CgmDailyTimeInRangeProvider
import com.meldalio.logbook.common.timeinrange.CgmTimeInRangeCalculator
import com.meldalio.logbook.common.timeinrange.DailyTimeInRangeProvider
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator
import com.meldalio.logbook.common.timeinrange.graph.navigation.TimeInRangeGraphCoordinator
import com.meldalio.logbook.feature.timeinrange.graph.DefaultTimeInRangeGraphCoordinator
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase
import com.meldalio.resources.tools.ResourceProvider

import dagger.Provides

@dagger.Module
interface TimeInRangeModule {

    companion object {
        /**
         * The calculator argument is resolved through providesTimeInRangeCalculator below, so this
         * provider always wraps a CgmTimeInRangeCalculator.
         */
        @Provides
        fun providesDailyTimeInRangeProvider(
            calculator: TimeInRangeCalculator,
            dispatcherProvider: DispatcherProvider,
        ) : DailyTimeInRangeProvider {
            return CgmDailyTimeInRangeProvider(
                calculator,
                dispatcherProvider
            )
        }

        /**
         * The locale is read from ResourceProvider when this method runs, so each format reflects
         * the locale at injection time rather than any later change.
         */
        @Provides
        fun providesFormatGraphLabelsUseCase(
            resourceProvider: ResourceProvider,
        ): FormatGraphValuesUseCase {
            return FormatGraphValuesUseCase(
                PercentFormatFactory.createPercentFormat(
                    resourceProvider.locale,
                    " ",
                ),
            )
        }

        @Provides
        fun providesTimeInRangeCalculator(
            cgmRepo: CgmRepo,
            glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
            dispatcherProvider: DispatcherProvider,
        ) : TimeInRangeCalculator {
            return CgmTimeInRangeCalculator(
                cgmRepo,
                glucoseConcentrationMeasurementStore,
                dispatcherProvider,
            )
        }

        @Provides
        fun providesTimeInRangeGraphCoordinator(
            enabledFeatureProvider: EnabledFeatureProvider,
        ): TimeInRangeGraphCoordinator {
            return DefaultTimeInRangeGraphCoordinator(
                enabledFeatureProvider,
            )
        }
    }
}
