/*
 * Supplies an EventBus by resolving a SchedulerProvider when requested and passing it to
 * CoreModule.providesEventBus, rejecting a null result.
 */
package com.meldalio.core.objectgraph;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.core.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final CoreModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CoreModule_ProvidesEventBusFactory(CoreModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EventBus get() {
    // Each call fetches the SchedulerProvider and invokes the module anew. This factory caches
    // nothing, so whether callers share one EventBus depends on what the module returns.
    return providesEventBus(module, schedulerProvider.get());
  }

  public static CoreModule_ProvidesEventBusFactory create(CoreModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CoreModule_ProvidesEventBusFactory(module, schedulerProvider);
  }

  public static EventBus providesEventBus(CoreModule instance,
      SchedulerProvider schedulerProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEventBus(schedulerProvider));
  }
}
