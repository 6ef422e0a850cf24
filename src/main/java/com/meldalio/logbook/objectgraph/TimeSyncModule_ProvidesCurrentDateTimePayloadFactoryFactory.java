/*
 * Supplies a CurrentDateTimePayloadFactory from
 * TimeSyncModule.providesCurrentDateTimePayloadFactory, which takes no arguments, so the factory
 * holds only the module. The result feeds HardwareModule-independent time sync bindings such as
 * TimeSyncModule_ProvidesCurrentTimeCallbackFactory.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.android.timesync.CurrentDateTimePayloadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeSyncModule_ProvidesCurrentDateTimePayloadFactoryFactory implements Factory<CurrentDateTimePayloadFactory> {
  private final TimeSyncModule module;

  public TimeSyncModule_ProvidesCurrentDateTimePayloadFactoryFactory(TimeSyncModule module) {
    this.module = module;
  }

  @Override
  public CurrentDateTimePayloadFactory get() {
    // Each call asks the module again, since nothing is cached here.
    return providesCurrentDateTimePayloadFactory(module);
  }

  public static TimeSyncModule_ProvidesCurrentDateTimePayloadFactoryFactory create(
      TimeSyncModule module) {
    return new TimeSyncModule_ProvidesCurrentDateTimePayloadFactoryFactory(module);
  }

  public static CurrentDateTimePayloadFactory providesCurrentDateTimePayloadFactory(
      TimeSyncModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentDateTimePayloadFactory());
  }
}
