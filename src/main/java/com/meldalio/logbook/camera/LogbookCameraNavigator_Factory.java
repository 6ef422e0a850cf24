/*
 * Creates a LogbookCameraNavigator around a CurrentActivityProvider. get() fetches the provider's
 * value at call time and forwards it to newInstance, so each call yields a new navigator.
 */
package com.meldalio.logbook.camera;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookCameraNavigator_Factory implements Factory<LogbookCameraNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookCameraNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookCameraNavigator get() {
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookCameraNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookCameraNavigator_Factory(currentActivityProvider);
  }

  /**
   * Constructs the navigator directly from an existing CurrentActivityProvider, bypassing the
   * Provider wrapper.
   */
  public static LogbookCameraNavigator newInstance(CurrentActivityProvider currentActivityProvider) {
    return new LogbookCameraNavigator(currentActivityProvider);
  }
}
