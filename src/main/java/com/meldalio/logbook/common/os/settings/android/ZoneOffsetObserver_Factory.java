package com.meldalio.logbook.common.os.settings.android;

import android.app.Application;

import com.meldalio.async.coroutine.IoCoroutineScope;

import zt.d_2;
import zt.g_2;

/**
 * Unlike the locale and timezone factories, this one takes the scope first and the application
 * second. Keep create and newInstance in that order.
 */
public final class ZoneOffsetObserver_Factory implements d_2 {
  private final g_2 scopeProvider;

  private final g_2 applicationProvider;

  private ZoneOffsetObserver_Factory(g_2 scopeProvider,
      g_2 applicationProvider) {
    this.scopeProvider = scopeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZoneOffsetObserver get() {
    // Each call builds a new observer. A mismatched provider value throws ClassCastException at
    // its cast.
    return newInstance((IoCoroutineScope) scopeProvider.get(),
        (Application) applicationProvider.get());
  }

  public static ZoneOffsetObserver_Factory create(g_2 scopeProvider,
      g_2 applicationProvider) {
    return new ZoneOffsetObserver_Factory(scopeProvider, applicationProvider);
  }

  public static ZoneOffsetObserver newInstance(IoCoroutineScope scope, Application application) {
    return new ZoneOffsetObserver(scope, application);
  }
}
