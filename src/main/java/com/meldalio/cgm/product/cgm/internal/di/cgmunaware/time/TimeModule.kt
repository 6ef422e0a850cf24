/*
 * Dagger module that hands out the TimeFormatter given at construction and builds a
 * DefaultDateRangeFormatter from the injected Context.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time

import android.content.Context

import com.meldalio.time.format.android.DefaultDateRangeFormatter
import com.meldalio.time.format.api.DateRangeFormatter
import com.meldalio.time.format.api.TimeFormatter

import dagger.Module
import dagger.Provides

@Module
class TimeModule(
    private val timeFormatter: TimeFormatter
) {
    @Provides
    fun providesTimeFormatter() = timeFormatter

    /**
     * This provider is unscoped, so Dagger calls it and creates a new formatter for each
     * injection.
     */
    @Provides
    fun providesDateRangeFormatter(context: Context): DateRangeFormatter {
        return DefaultDateRangeFormatter(context)
    }
}
