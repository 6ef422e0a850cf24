/*
 * Supplies an AndroidCurrentTimeCallback by resolving a CurrentDateTimePayloadFactory and passing
 * it to TimeSyncModule.providesCurrentTimeCallback. That dependency is the type produced by
 * TimeSyncModule_ProvidesCurrentDateTimePayloadFactoryFactory. get() delegates to a static method
 * that rejects a null callback.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.android.timesync.AndroidCurrentTimeCallback;
import com.meldalio.bluecandy.android.timesync.CurrentDateTimePayloadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeSyncModule_ProvidesCurrentTimeCallbackFactory implements Factory<AndroidCurrentTimeCallback> {
  private final TimeSyncModule module;

  /**
   * Resolved only when get() runs, not when this factory is constructed.
   */
  private final Provider<CurrentDateTimePayloadFactory> currentDateTimePayloadFactoryProvider;

  public TimeSyncModule_ProvidesCurrentTimeCallbackFactory(TimeSyncModule module,
      Provider<CurrentDateTimePayloadFactory> currentDateTimePayloadFactoryProvider) {
    this.module = module;
    this.currentDateTimePayloadFactoryProvider = currentDateTimePayloadFactoryProvider;
  }

  @Override
  public AndroidCurrentTimeCallback get() {
    // A new payload factory is requested from the provider on every call before the callback is
    // built.
    return providesCurrentTimeCallback(module, currentDateTimePayloadFactoryProvider.get());
  }

  public static TimeSyncModule_ProvidesCurrentTimeCallbackFactory create(TimeSyncModule module,
      Provider<CurrentDateTimePayloadFactory> currentDateTimePayloadFactoryProvider) {
    return new TimeSyncModule_ProvidesCurrentTimeCallbackFactory(module, currentDateTimePayloadFactoryProvider);
  }

  public static AndroidCurrentTimeCallback providesCurrentTimeCallback(TimeSyncModule instance,
      CurrentDateTimePayloadFactory currentDateTimePayloadFactory) {
    // checkNotNullFromProvides throws NullPointerException on a null callback, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentTimeCallback(currentDateTimePayloadFactory));
  }
}
