/*
 * Dagger module that binds LogEntryEstimatedHbA1CProvider to its implementation, which is built
 * from the log entry repository and the estimated-HbA1C result use case.
 */
package com.meldalio.logbook.common.estimatedhba1c.di

import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider
import com.meldalio.logbook.common.estimatedhba1c.internal.LogEntryEstimatedHbA1CProviderImpl
import com.meldalio.logbook.common.estimatedhba1c.internal.ProvideEstimatedHbA1CResultUseCase
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EstimatedHbA1CModule {

    /**
     * Singleton scope makes every injection site in the component share one provider instance.
     */
    @Provides
    @Singleton
    fun providesLogEntryEstimatedHbA1CProvider(
        logEntryRepo: LogEntryRepo,
        provideEstimatedHbA1CResultUseCase: ProvideEstimatedHbA1CResultUseCase,
    ): LogEntryEstimatedHbA1CProvider = LogEntryEstimatedHbA1CProviderImpl(logEntryRepo, provideEstimatedHbA1CResultUseCase)
}
