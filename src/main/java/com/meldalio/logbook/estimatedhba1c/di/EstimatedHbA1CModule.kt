/*
 * Registers the estimated HbA1c provider with Dagger as one shared instance, backed by an
 * implementation that reads from LogEntryRepo and delegates to ProvideEstimatedHbA1CResultUseCase.
 */
package com.meldalio.logbook.estimatedhba1c.di

import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.estimatedhba1c.LogEntryEstimatedHbA1CProvider
import com.meldalio.logbook.estimatedhba1c.internal.LogEntryEstimatedHbA1CProviderImpl
import com.meldalio.logbook.estimatedhba1c.internal.ProvideEstimatedHbA1CResultUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EstimatedHbA1CModule {

    @Provides
    @Singleton
    fun providesLogEntryEstimatedHbA1CProvider(
        logEntryRepo: LogEntryRepo,
        provideEstimatedHbA1CResultUseCase: ProvideEstimatedHbA1CResultUseCase,
    ): LogEntryEstimatedHbA1CProvider {
        // The implementation class is internal, so callers see only the provider interface
        // returned here.
        return LogEntryEstimatedHbA1CProviderImpl(logEntryRepo, provideEstimatedHbA1CResultUseCase)
    }
}
