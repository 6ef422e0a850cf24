package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;

import dagger.internal.Factory;

/**
 * Holds only the module and delegates on every get call; whether the wrapper factory is shared
 * depends on the module alone.
 */
public final class LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory implements Factory<LogEntryAdapterWrapperFactory> {
  private final LogEntryAdapterModule module;

  private LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory(
      LogEntryAdapterModule module) {
    this.module = module;
  }

  @Override
  public LogEntryAdapterWrapperFactory get() {
    return providesLogEntryAdapterWrapperFactory(module);
  }

  public static LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory create(
      LogEntryAdapterModule module) {
    return new LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory(module);
  }

  /**
   * Static entry point, so the wrapper factory can be built straight from a module; get goes
   * through here too, so the non-null check always runs.
   */
  public static LogEntryAdapterWrapperFactory providesLogEntryAdapterWrapperFactory(
      LogEntryAdapterModule instance) {
    LogEntryAdapterWrapperFactory factory = instance.providesLogEntryAdapterWrapperFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
