/*
 * Builds ActivityLifeCycleHelper instances from the Android Application and a
 * CurrentActivityProvider. create keeps the two Providers, and get() resolves both, Application
 * first. It then passes them to newInstance, which constructs a new helper on each call.
 */
package com.meldalio.logbook.common.historysync.android;

import android.app.Application;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityLifeCycleHelper_Factory implements Factory {
  private final Provider applicationProvider;

  /**
   * Although it is named like its type, this field holds a Dagger Provider that yields a
   * CurrentActivityProvider, not the CurrentActivityProvider itself.
   */
  private final Provider currentActivityProvider;

  private ActivityLifeCycleHelper_Factory(Provider applicationProvider,
      Provider currentActivityProvider) {
    this.applicationProvider = applicationProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  public static ActivityLifeCycleHelper_Factory create(
      Provider applicationProvider,
      Provider currentActivityProvider) {
    return new ActivityLifeCycleHelper_Factory(applicationProvider, currentActivityProvider);
  }

  public static ActivityLifeCycleHelper newInstance(Application application,
      CurrentActivityProvider currentActivityProvider) {
    return new ActivityLifeCycleHelper(application, currentActivityProvider);
  }

  @Override
  public ActivityLifeCycleHelper get() {
    return newInstance((Application) applicationProvider.get(), (CurrentActivityProvider) currentActivityProvider.get());
  }
}
