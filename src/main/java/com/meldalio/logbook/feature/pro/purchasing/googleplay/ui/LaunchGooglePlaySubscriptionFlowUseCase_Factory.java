/*
 * Supplies LaunchGooglePlaySubscriptionFlowUseCase objects, which need no dependencies. create()
 * hands out one shared factory that is built lazily in a holder class, while get() and
 * newInstance() each make a new use case.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui;

import dagger.internal.Factory;

public final class LaunchGooglePlaySubscriptionFlowUseCase_Factory implements Factory {
  @Override
  public LaunchGooglePlaySubscriptionFlowUseCase get() {
    return newInstance();
  }

  /**
   * Repeated calls return the same factory object rather than a new one.
   */
  public static LaunchGooglePlaySubscriptionFlowUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchGooglePlaySubscriptionFlowUseCase newInstance() {
    return new LaunchGooglePlaySubscriptionFlowUseCase();
  }

  public static final class InstanceHolder {
    static final LaunchGooglePlaySubscriptionFlowUseCase_Factory INSTANCE = new LaunchGooglePlaySubscriptionFlowUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
