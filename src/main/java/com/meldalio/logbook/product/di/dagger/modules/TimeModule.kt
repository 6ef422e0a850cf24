/*
 * Wires the date and time formatting types: four @Binds map the logbook formatter interfaces to
 * their implementations, and companion @Provides methods construct the time-format implementations
 * directly. Dependencies chain inside the module. TimeFormatter takes the
 * FormatterConfigurationFactory provided here, and LocalTimeFormatter takes the DateFormatProvider
 * provided here; both also need an external ResourceProvider. None of the @Provides methods is
 * scoped, so each injection constructs a new instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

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
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface TimeModule {

    @Binds
    fun bindsDateTimeFormatProvider(impl: DateTimeFormatProviderImpl): DateTimeFormatProvider

    @Binds
    fun bindsLocalDateFormatter(formatter: DefaultLocalDateFormatter): LocalDateFormatter

    @Binds
    fun bindsYearFormatter(formatter: DefaultYearFormatter): YearFormatter

    @Binds
    fun bindsZonedDateTimeFormatter(formatter: DefaultZonedDateTimeFormatter): ZonedDateTimeFormatter

    companion object {

        /**
         * The FormatterConfigurationFactory argument is the unqualified binding from
         * providesDurationFormatterConfigurationFactory below, so the formatter's configuration
         * comes from there.
         */
        @Provides
        fun providesTimeFormatter(
            durationFormatterConfigurationFactory: FormatterConfigurationFactory,
            resourceProvider: ResourceProvider,
        ): TimeFormatter {
            return DefaultTimeFormatter(
                durationFormatterConfigurationFactory,
                resourceProvider,
            )
        }

        /**
         * This is the module's only source of FormatterConfigurationFactory; changing it changes
         * the configuration of every TimeFormatter built here.
         */
        @Provides
        fun providesDurationFormatterConfigurationFactory(): FormatterConfigurationFactory {
            return DefaultFormatterConfigurationFactory()
        }

        /**
         * Built from the Context; the same binding then feeds providesLocalTimeFormatter.
         */
        @Provides
        fun providesDateFormatProvider(context: Context): DateFormatProvider {
            return DefaultDateFormatProvider(context)
        }

        @Provides
        fun providesLocalTimeFormatter(
            resourceProvider: ResourceProvider,
            dateFormatProvider: DateFormatProvider,
        ): LocalTimeFormatter {
            return DefaultLocalTimeFormatter(
                resourceProvider,
                dateFormatProvider
            )
        }

        /**
         * Needs only the Context; unlike the time formatters above, it takes no ResourceProvider.
         */
        @Provides
        fun providesDateRangeFormatter(context: Context): DateRangeFormatter {
            return DefaultDateRangeFormatter(context)
        }
    }
}
