/*
 * Dagger bindings for time in range: the TimeInRangeCalculator interface is served by
 * CgmTimeInRangeCalculator, and a percent DecimalFormat is built for the current locale.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange

import com.meldalio.cgm.common.timeinrange.CgmTimeInRangeCalculator
import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculator
import com.meldalio.locale.formater.PercentFormatFactory
import com.meldalio.resources.tools.ResourceProvider

import dagger.Module
import dagger.Provides

import java.text.DecimalFormat

@Module
class TimeInRangeModule {
    @Provides
    fun provideTimeInRangeCalculator(
        cgmTimeInRangeCalculator: CgmTimeInRangeCalculator,
    ): TimeInRangeCalculator = cgmTimeInRangeCalculator

    @Provides
    fun providesDecimalFormat(
        resourceProvider: ResourceProvider
    ): DecimalFormat {
        // Because this provider is unscoped, ResourceProvider.locale is read again each time a
        // DecimalFormat is requested, so the format follows the locale at that moment.
        return PercentFormatFactory.createPercentFormat(resourceProvider.locale, " ")
    }
}
