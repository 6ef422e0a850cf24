/*
 * Constructs ForceLoginActivityStarter objects from a CurrentActivityProvider, which get() pulls
 * from the stored provider on each call. create() wraps the provider in a new factory. newInstance
 * builds a starter directly from a dependency that is already resolved.
 */
package com.meldalio.logbook.feature.forcelogin;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceLoginActivityStarter_Factory implements Factory<ForceLoginActivityStarter> {
  /**
   * This field holds a Provider of CurrentActivityProvider, not the activity provider itself, and
   * it is resolved only inside get().
   */
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public ForceLoginActivityStarter_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public ForceLoginActivityStarter get() {
    return newInstance(currentActivityProvider.get());
  }

  public static ForceLoginActivityStarter_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new ForceLoginActivityStarter_Factory(currentActivityProvider);
  }

  public static ForceLoginActivityStarter newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new ForceLoginActivityStarter(currentActivityProvider);
  }
}
