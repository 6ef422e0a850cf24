/*
 * Supplies a TimerFactory to the object graph by passing a SchedulerProvider to
 * TimeSyncModule.providesTimerFactory. The SchedulerProvider is resolved from its Provider when
 * get() runs, and a null result is rejected with NullPointerException.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.async.rx.TimerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeSyncModule_ProvidesTimerFactoryFactory implements Factory<TimerFactory> {
  private final TimeSyncModule module;

  /**
   * This field is typed Provider<SchedulerProvider>, and its get() yields the SchedulerProvider
   * handed to the module.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public TimeSyncModule_ProvidesTimerFactoryFactory(TimeSyncModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TimerFactory get() {
    // No TimerFactory is kept, so every call goes through the module again.
    return providesTimerFactory(module, schedulerProvider.get());
  }

  public static TimeSyncModule_ProvidesTimerFactoryFactory create(TimeSyncModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TimeSyncModule_ProvidesTimerFactoryFactory(module, schedulerProvider);
  }

  public static TimerFactory providesTimerFactory(TimeSyncModule instance,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimerFactory(schedulerProvider));
  }
}
