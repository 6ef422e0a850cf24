/*
 * Supplies a CurrentTimeService from TimeSyncModule.providesCurrentTimeServiceLogic, giving it a
 * TimerFactory resolved at call time. The constructor and create() only store the module and
 * provider. get() delegates to a static method that rejects a null service.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.rx.TimerFactory;
import com.meldalio.bluecandy.android.timesync.CurrentTimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The binding type is CurrentTimeService, while the module method is named
 * providesCurrentTimeServiceLogic; both names are used as they stand.
 */
public final class TimeSyncModule_ProvidesCurrentTimeServiceLogicFactory implements Factory<CurrentTimeService> {
  private final TimeSyncModule module;

  private final Provider<TimerFactory> timerFactoryProvider;

  public TimeSyncModule_ProvidesCurrentTimeServiceLogicFactory(TimeSyncModule module,
      Provider<TimerFactory> timerFactoryProvider) {
    this.module = module;
    this.timerFactoryProvider = timerFactoryProvider;
  }

  @Override
  public CurrentTimeService get() {
    // The TimerFactory is resolved on every call, and this class keeps no service between calls.
    return providesCurrentTimeServiceLogic(module, timerFactoryProvider.get());
  }

  public static TimeSyncModule_ProvidesCurrentTimeServiceLogicFactory create(TimeSyncModule module,
      Provider<TimerFactory> timerFactoryProvider) {
    return new TimeSyncModule_ProvidesCurrentTimeServiceLogicFactory(module, timerFactoryProvider);
  }

  public static CurrentTimeService providesCurrentTimeServiceLogic(TimeSyncModule instance,
      TimerFactory timerFactory) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentTimeServiceLogic(timerFactory));
  }
}
