/*
 * Provides the date and time formatting layer. Four abstract methods map app-level formatter
 * classes onto their interfaces, and the companion builds the library formatters. Date and
 * date-range formatting need only a Context. Local-time formatting also needs the ResourceProvider
 * and the DateFormatProvider made here, and time formatting combines a configuration factory with
 * the ResourceProvider. Since ResourceProvider is a parameter, those two formatters depend on
 * whichever implementation ResourceProviderModule binds.
 */
package com.meldalio.logbook.product.di.shared

import android.content.Context
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.common.time.YearFormatter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.common.time.android.DateTimeFormatProviderImpl
import com.meldalio.logbook.common.time.android.DefaultLocalDateFormatter
import com.meldalio.logbook.common.time.android.DefaultZonedDateTimeFormatter
import com.meldalio.logbook.common.time.internal.DefaultYearFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.DefaultDateFormatProvider
import com.meldalio.time.format.android.DefaultDateRangeFormatter
import com.meldalio.time.format.android.DefaultLocalTimeFormatter
import com.meldalio.time.format.android.DefaultTimeFormatter
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.time.format.api.DateFormatProvider
import com.meldalio.time.format.api.DateRangeFormatter
import com.meldalio.time.format.api.FormatterConfigurationFactory
import com.meldalio.time.format.api.LocalTimeFormatter
import com.meldalio.time.format.api.TimeFormatter

interface TimeModule {

    fun bindsDateTimeFormatProvider(impl: DateTimeFormatProviderImpl): DateTimeFormatProvider

    fun bindsLocalDateFormatter(formatter: DefaultLocalDateFormatter): LocalDateFormatter

    fun bindsYearFormatter(formatter: DefaultYearFormatter): YearFormatter

    fun bindsZonedDateTimeFormatter(formatter: DefaultZonedDateTimeFormatter): ZonedDateTimeFormatter

    companion object {

        fun providesDateFormatProvider(context: Context): DateFormatProvider =
            DefaultDateFormatProvider(context)

        fun providesDateRangeFormatter(context: Context): DateRangeFormatter =
            DefaultDateRangeFormatter(context)

        /**
         * Creates the configuration factory that providesTimeFormatter receives as its first
         * argument.
         */
        fun providesDurationFormatterConfigurationFactory(): FormatterConfigurationFactory =
            DefaultFormatterConfigurationFactory()

        /**
         * Takes the DateFormatProvider made by providesDateFormatProvider above, alongside the
         * injected ResourceProvider.
         */
        fun providesLocalTimeFormatter(
            resourceProvider: ResourceProvider,
            dateFormatProvider: DateFormatProvider,
        ): LocalTimeFormatter = DefaultLocalTimeFormatter(resourceProvider, dateFormatProvider)

        /**
         * The configuration factory comes first and the ResourceProvider second, matching the
         * DefaultTimeFormatter constructor call.
         */
        fun providesTimeFormatter(
            durationFormatterConfigurationFactory: FormatterConfigurationFactory,
            resourceProvider: ResourceProvider,
        ): TimeFormatter = DefaultTimeFormatter(durationFormatterConfigurationFactory, resourceProvider)
    }
}
