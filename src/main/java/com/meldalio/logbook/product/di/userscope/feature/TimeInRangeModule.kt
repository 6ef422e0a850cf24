/*
 * Supplies the time-in-range graph's dependency chain. The calculator reads the CGM repo and
 * stored glucose measurements. The daily provider wraps that calculator. The graph-values use case
 * gets a percent format built for the app's locale. None of these methods is scoped, so every
 * request builds new instances.
 */
package com.meldalio.logbook.product.di.userscope.feature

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

    companion object {
        /**
         * The calculator argument is resolved through providesTimeInRangeCalculator below, so both
         * share the same dispatcher provider type.
         */
        @Provides
        fun providesDailyTimeInRangeProvider(
            calculator: TimeInRangeCalculator,
            dispatcherProvider: DispatcherProvider,
        ): DailyTimeInRangeProvider = CgmDailyTimeInRangeProvider(
            calculator,
            dispatcherProvider,
        )

        @Provides
        fun providesFormatGraphLabelsUseCase(
            resourceProvider: ResourceProvider,
        ): FormatGraphValuesUseCase {
            // The locale is read once, when this method runs, so a later locale change reaches
            // only use cases provided afterwards.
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
        ): TimeInRangeCalculator {
            return CgmTimeInRangeCalculator(
                cgmRepo,
                glucoseConcentrationMeasurementStore,
                dispatcherProvider,
            )
        }
    }
}
