package com.meldalio.logbook.feature.sync.device.service;

import android.content.Context;

import com.meldalio.bluecandy.android.timesync.TimeSyncServer;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

public final class CurrentTimeServiceRunner_Factory implements d_2 {
  private final g_2 contextProvider;

  /**
   * Despite its name, this provider must yield a TimeSyncServer, because get() casts its value to
   * that type.
   */
  private final g_2 currentTimeServiceProvider;

  private final g_2 enabledFeatureProvider;

  private CurrentTimeServiceRunner_Factory(g_2 contextProvider,
      g_2 currentTimeServiceProvider,
      g_2 enabledFeatureProvider) {
    this.contextProvider = contextProvider;
    this.currentTimeServiceProvider = currentTimeServiceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public CurrentTimeServiceRunner get() {
    // The order is context, time sync server, then enabled-feature provider, matching the
    // constructor. Each call builds a new runner.
    return newInstance((Context) contextProvider.get(), (TimeSyncServer) currentTimeServiceProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static CurrentTimeServiceRunner_Factory create(g_2 contextProvider,
      g_2 currentTimeServiceProvider,
      g_2 enabledFeatureProvider) {
    return new CurrentTimeServiceRunner_Factory(contextProvider, currentTimeServiceProvider, enabledFeatureProvider);
  }

  public static CurrentTimeServiceRunner newInstance(Context context,
      TimeSyncServer currentTimeService, EnabledFeatureProvider enabledFeatureProvider) {
    return new CurrentTimeServiceRunner(context, currentTimeService, enabledFeatureProvider);
  }
}
