/*
 * Maps the two history event funnel interfaces and InsulinDataService to their default classes, so
 * code that converts history events gets these implementations by interface.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.android.merge.DefaultBolusDataService
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.funnels.dawn.DefaultHistoryEventToDawnFunnel
import com.meldalio.logbook.common.merge.core.DefaultHistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.merge.core.InsulinDataService

import dagger.Binds
import dagger.Module

@Module
internal interface MergeModule {

    /**
     * Although named provide, these are Binds methods. Dagger creates no new object here and
     * delegates to whatever binding constructs the parameter type.
     */
    @Binds
    fun provideHistoryEventToLogEntryFunnel(
        funnel: DefaultHistoryEventToLogEntryFunnel,
    ): HistoryEventToLogEntryFunnel

    @Binds
    fun provideHistoryEventToDawnFunnel(
        funnel: DefaultHistoryEventToDawnFunnel,
    ): HistoryEventToDawnFunnel

    @Binds
    fun bindsBolusDataService(bolusDataService: DefaultBolusDataService): InsulinDataService
}
