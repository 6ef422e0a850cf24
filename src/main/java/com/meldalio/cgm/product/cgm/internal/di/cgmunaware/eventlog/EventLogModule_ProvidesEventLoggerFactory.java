/*
 * Exposes EventLogModule.providesEventLogger as a Factory. Every get call invokes the module
 * method again on the one module instance held here and returns its result.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog;

import com.meldalio.eventlog.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventLogModule_ProvidesEventLoggerFactory implements Factory<EventLogger> {
  private final EventLogModule module;

  public EventLogModule_ProvidesEventLoggerFactory(EventLogModule module) {
    this.module = module;
  }

  @Override
  public EventLogger get() {
    return providesEventLogger(module);
  }

  public static EventLogModule_ProvidesEventLoggerFactory create(EventLogModule module) {
    return new EventLogModule_ProvidesEventLoggerFactory(module);
  }

  public static EventLogger providesEventLogger(EventLogModule instance) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being handed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesEventLogger());
  }
}
