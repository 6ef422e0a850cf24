/*
 * Builds CurrentTimeServiceRunner objects from an Android Context, a TimeSyncServer and an
 * EnabledFeatureProvider. Each get() call takes a value from every provider and hands them to the
 * constructor through newInstance.
 */
package com.meldalio.logbook.feature.sync.device.service;

import android.content.Context;

import com.meldalio.bluecandy.android.timesync.TimeSyncServer;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentTimeServiceRunner_Factory implements Factory {
  private final Provider contextProvider;

  /**
   * Despite its name, this provider's value is cast to TimeSyncServer and becomes the runner's
   * currentTimeService argument.
   */
  private final Provider currentTimeServiceProvider;

  private final Provider enabledFeatureProvider;

  private CurrentTimeServiceRunner_Factory(Provider contextProvider,
      Provider currentTimeServiceProvider,
      Provider enabledFeatureProvider) {
    this.contextProvider = contextProvider;
    this.currentTimeServiceProvider = currentTimeServiceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public CurrentTimeServiceRunner get() {
    // Reads the providers in constructor order: context, time sync server, feature provider. No
    // instance is cached, so every call returns a new runner.
    return newInstance((Context) contextProvider.get(), (TimeSyncServer) currentTimeServiceProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static CurrentTimeServiceRunner_Factory create(Provider contextProvider,
      Provider currentTimeServiceProvider,
      Provider enabledFeatureProvider) {
    return new CurrentTimeServiceRunner_Factory(contextProvider, currentTimeServiceProvider, enabledFeatureProvider);
  }

  public static CurrentTimeServiceRunner newInstance(Context context,
      TimeSyncServer currentTimeService, EnabledFeatureProvider enabledFeatureProvider) {
    return new CurrentTimeServiceRunner(context, currentTimeService, enabledFeatureProvider);
  }
}
