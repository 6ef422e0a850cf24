/*
 * Dagger Factory for CgmEventLogger. Each get() calls the static providesCgmEventLogger with the
 * module given to create(), and that method returns the module's logger after a null check.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog;

import com.meldalio.cgm.common.eventlog.CgmEventLogger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EventLogModule_ProvidesCgmEventLoggerFactory implements Factory<CgmEventLogger> {
  private final EventLogModule module;

  private EventLogModule_ProvidesCgmEventLoggerFactory(EventLogModule module) {
    this.module = module;
  }

  @Override
  public CgmEventLogger get() {
    return providesCgmEventLogger(module);
  }

  public static EventLogModule_ProvidesCgmEventLoggerFactory create(EventLogModule module) {
    return new EventLogModule_ProvidesCgmEventLoggerFactory(module);
  }

  public static CgmEventLogger providesCgmEventLogger(EventLogModule instance) {
    CgmEventLogger logger = instance.providesCgmEventLogger();
    // A null logger from the module throws a NullPointerException here rather than being injected.
    Preconditions.checkNotNull(logger);
    return logger;
  }
}
