/*
 * Supplies EventAdapterFactory to Dagger by routing every get() through a static method that calls
 * EventLogModule and null-checks the result. It takes the same module type as the CgmEventLogger
 * factory but holds its own module reference.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog;

import com.meldalio.eventlog.view.EventAdapterFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EventLogModule_ProvidesEventAdapterFactoryFactory implements Factory<EventAdapterFactory> {
  private final EventLogModule module;

  private EventLogModule_ProvidesEventAdapterFactoryFactory(EventLogModule module) {
    this.module = module;
  }

  @Override
  public EventAdapterFactory get() {
    return providesEventAdapterFactory(module);
  }

  public static EventLogModule_ProvidesEventAdapterFactoryFactory create(EventLogModule module) {
    return new EventLogModule_ProvidesEventAdapterFactoryFactory(module);
  }

  /**
   * Public and static, so the module can be called without building a factory instance, and the
   * result is the same either way.
   */
  public static EventAdapterFactory providesEventAdapterFactory(EventLogModule instance) {
    EventAdapterFactory factory = instance.providesEventAdapterFactory();
    Preconditions.checkNotNull(factory);
    return factory;
  }
}
