/*
 * Builds the time-in-range objects: a CgmTimeInRangeCalculator over the CGM repository and the
 * glucose concentration measurement store, a CgmDailyTimeInRangeProvider wrapping that calculator,
 * and the formatter use case for graph values. None of the providers is scoped, so every injection
 * constructs new objects; a DailyTimeInRangeProvider request therefore also builds its own
 * calculator through the provider below.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.locale.formater.PercentFormatFactory
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.timeinrange.CgmDailyTimeInRangeProvider
import com.meldalio.logbook.common.timeinrange.CgmTimeInRangeCalculator
import com.meldalio.logbook.common.timeinrange.DailyTimeInRangeProvider
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator
import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase
import com.meldalio.resources.tools.ResourceProvider
import dagger.Module
import dagger.Provides

@Module
interface TimeInRangeModule {
    /**
     * The providers sit in the companion object because the module is an interface, which lets
     * Dagger call them without a module instance.
     */
    companion object {
        @Provides
        fun providesDailyTimeInRangeProvider(
            calculator: TimeInRangeCalculator,
            dispatcherProvider: DispatcherProvider,
        ): DailyTimeInRangeProvider {
            return CgmDailyTimeInRangeProvider(
                calculator = calculator,
                dispatcherProvider = dispatcherProvider,
            )
        }

        @Provides
        fun providesTimeInRangeCalculator(
            cgmRepo: CgmRepo,
            glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
            dispatcherProvider: DispatcherProvider,
        ): TimeInRangeCalculator {
            return CgmTimeInRangeCalculator(
                cgmRepo = cgmRepo,
                glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore,
                dispatcherProvider = dispatcherProvider,
            )
        }

        @Provides
        fun providesFormatGraphLabelsUseCase(
            resourceProvider: ResourceProvider,
        ): FormatGraphValuesUseCase {
            // The locale is read each time the use case is provided, so every new instance is
            // formatted for the locale current at injection time.
            return FormatGraphValuesUseCase(
                percentFormat = PercentFormatFactory.createPercentFormat(
                    resourceProvider.locale,
                    " ",
                )
            )
        }
    }
}
