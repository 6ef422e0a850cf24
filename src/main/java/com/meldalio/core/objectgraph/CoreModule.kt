/*
 * Dagger module supplying the event bus, timer factory and delay provider; the first two are built
 * from the injected SchedulerProvider.
 */
package com.meldalio.core.objectgraph

import com.meldalio.async.coroutine.DefaultDelayProvider
import com.meldalio.async.coroutine.DelayProvider
import com.meldalio.async.rx.RxTimerFactory
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.async.rx.TimerFactory
import com.meldalio.core.events.EventBus

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class CoreModule {

    /**
     * Singleton scope means every injection within one component shares this EventBus.
     */
    @Provides
    @Singleton
    fun providesEventBus(
        schedulerProvider: SchedulerProvider
    ): EventBus {
        return EventBus(schedulerProvider)
    }

    /**
     * Unscoped, so each injection gets a new RxTimerFactory on the computation scheduler.
     */
    @Provides
    fun providesTimerFactory(
        schedulerProvider: SchedulerProvider
    ): TimerFactory {
        return RxTimerFactory(schedulerProvider.computation)
    }

    @Provides
    fun providesDelayProvider(): DelayProvider {
        return DefaultDelayProvider()
    }

}
