package com.meldalio.logbook.common.os.settings.android;

import android.app.Application;

import com.meldalio.async.coroutine.DispatcherProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() yields a separate TimezoneObserver built from the current provider values, so two
 * calls give two independent observers.
 */
public final class TimezoneObserver_Factory implements d_2 {
  private final g_2 applicationProvider;

  private final g_2 dispatcherProvider;

  private TimezoneObserver_Factory(g_2 applicationProvider,
      g_2 dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TimezoneObserver get() {
    // A provider returning a value that is not an Application or DispatcherProvider throws
    // ClassCastException at these casts.
    return newInstance((Application) applicationProvider.get(),
        (DispatcherProvider) dispatcherProvider.get());
  }

  public static TimezoneObserver_Factory create(g_2 applicationProvider,
      g_2 dispatcherProvider) {
    return new TimezoneObserver_Factory(applicationProvider, dispatcherProvider);
  }

  public static TimezoneObserver newInstance(Application application,
      DispatcherProvider dispatcherProvider) {
    return new TimezoneObserver(application, dispatcherProvider);
  }
}
