/*
 * Dagger module that provides one shared funnel turning history events into log entries, bound to
 * its default implementation.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge

import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.merge.core.DefaultHistoryEventToLogEntryFunnel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class MergeCoreModule {

    @Provides
    @Singleton
    fun provideHistoryEventToLogEntryFunnel(): HistoryEventToLogEntryFunnel =
        DefaultHistoryEventToLogEntryFunnel()
}
