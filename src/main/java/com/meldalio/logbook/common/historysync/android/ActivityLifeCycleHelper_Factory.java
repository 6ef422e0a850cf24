package com.meldalio.logbook.common.historysync.android;

import android.app.Application;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new helper from the Application and the CurrentActivityProvider yielded at
 * that moment.
 */
public final class ActivityLifeCycleHelper_Factory implements d_2 {
  private final g_2 applicationProvider;

  private final g_2 currentActivityProvider;

  private ActivityLifeCycleHelper_Factory(g_2 applicationProvider,
      g_2 currentActivityProvider) {
    this.applicationProvider = applicationProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  public static ActivityLifeCycleHelper_Factory create(
      g_2 applicationProvider,
      g_2 currentActivityProvider) {
    return new ActivityLifeCycleHelper_Factory(applicationProvider, currentActivityProvider);
  }

  public static ActivityLifeCycleHelper newInstance(Application application,
      CurrentActivityProvider currentActivityProvider) {
    return new ActivityLifeCycleHelper(application, currentActivityProvider);
  }

  @Override
  public ActivityLifeCycleHelper get() {
    // The application is read before the current activity provider. Either cast throws
    // ClassCastException on an unexpected type.
    return newInstance((Application) applicationProvider.get(), (CurrentActivityProvider) currentActivityProvider.get());
  }
}
