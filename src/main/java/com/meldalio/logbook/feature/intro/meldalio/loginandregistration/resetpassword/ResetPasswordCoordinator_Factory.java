/*
 * Dagger factory for ResetPasswordCoordinator, which needs no dependencies; one shared factory is
 * handed out through a holder class.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword;

import dagger.internal.Factory;

public final class ResetPasswordCoordinator_Factory implements Factory<ResetPasswordCoordinator> {
  @Override
  public ResetPasswordCoordinator get() {
    // Each call builds a fresh coordinator rather than returning a cached one.
    return newInstance();
  }

  public static ResetPasswordCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordCoordinator newInstance() {
    return new ResetPasswordCoordinator();
  }

  /**
   * The JVM loads this class only when INSTANCE is first read, so the factory is created lazily
   * and exactly once.
   */
  public static final class InstanceHolder {
    static final ResetPasswordCoordinator_Factory INSTANCE = new ResetPasswordCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
