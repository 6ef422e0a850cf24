/*
 * Puts one AndroidEventLog to two uses: it is wrapped together with the CGM event source provider
 * into a CgmEventLogger, and it is returned directly as the EventAdapterFactory.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog

import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.eventlog.AndroidEventLog
import com.meldalio.eventlog.view.EventAdapterFactory
import dagger.Module
import dagger.Provides

@Module
class EventLogModule(
    private val androidEventLog: AndroidEventLog,
    private val eventSourceProvider: CgmEventSourceProvider,
) {

    @Provides
    fun providesCgmEventLogger(): CgmEventLogger {
        // Unscoped, so each injection builds a new logger, and all of them write to the same event
        // log.
        return CgmEventLogger(
            eventLogger = androidEventLog,
            eventSourceProvider = eventSourceProvider,
        )
    }

    @Provides
    fun providesEventAdapterFactory(): EventAdapterFactory {
        // Returned as is, which compiles only because AndroidEventLog is an EventAdapterFactory.
        return androidEventLog
    }
}
