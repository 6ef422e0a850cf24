/*
 * Supplies a TimerFactory built by CoreModule.providesTimerFactory from a SchedulerProvider
 * fetched at request time, and rejects a null result.
 */
package com.meldalio.core.objectgraph;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.async.rx.TimerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvidesTimerFactoryFactory implements Factory<TimerFactory> {
  private final CoreModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CoreModule_ProvidesTimerFactoryFactory(CoreModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TimerFactory get() {
    // The SchedulerProvider is resolved on each call, not at construction, and the module is
    // invoked each time with no caching here.
    return providesTimerFactory(module, schedulerProvider.get());
  }

  public static CoreModule_ProvidesTimerFactoryFactory create(CoreModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    // Equivalent to the constructor. Accepting a provider keeps the SchedulerProvider unresolved
    // until get.
    return new CoreModule_ProvidesTimerFactoryFactory(module, schedulerProvider);
  }

  public static TimerFactory providesTimerFactory(CoreModule instance,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimerFactory(schedulerProvider));
  }
}
