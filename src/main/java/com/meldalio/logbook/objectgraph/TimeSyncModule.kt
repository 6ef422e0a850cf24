/*
 * Supplies a timer factory on the computation scheduler and a single time-sync server per
 * component.
 */
package com.meldalio.logbook.objectgraph

import android.content.Context

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.rx.RxTimerFactory
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.async.rx.TimerFactory
import com.meldalio.bluecandy.android.timesync.TimeSyncServer
import com.meldalio.bluecandy.android.timesync.TimeSyncServerProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
public class TimeSyncModule {
    /**
     * Unscoped, so each injection gets a new RxTimerFactory, and every one of them runs on the
     * computation scheduler.
     */
    @Provides
    public fun providesTimerFactory(
        schedulerProvider: SchedulerProvider
    ): TimerFactory = RxTimerFactory(
        schedulerProvider.computation
    )

    /**
     * Singleton-scoped, so the provider runs once and creates the server from the IO coroutine
     * scope and the context.
     */
    @Provides
    @Singleton
    public fun providesTimeSyncServer(
        context: Context,
        coroutineScope: IoCoroutineScope
    ): TimeSyncServer = TimeSyncServerProvider(coroutineScope).provide(context)
}
