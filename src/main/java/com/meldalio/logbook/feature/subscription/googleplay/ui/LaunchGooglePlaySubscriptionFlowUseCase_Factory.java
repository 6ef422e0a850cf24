/*
 * Supplies LaunchGooglePlaySubscriptionFlowUseCase, which needs no dependencies. get simply calls
 * the no-argument constructor and returns a new use case each time.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui;

import dagger.internal.Factory;

public final class LaunchGooglePlaySubscriptionFlowUseCase_Factory implements Factory<LaunchGooglePlaySubscriptionFlowUseCase> {
  @Override
  public LaunchGooglePlaySubscriptionFlowUseCase get() {
    return newInstance();
  }

  public static LaunchGooglePlaySubscriptionFlowUseCase_Factory create() {
    // The single factory instance is created the first time InstanceHolder is used, and every
    // create call returns that same object.
    return InstanceHolder.instance();
  }

  public static LaunchGooglePlaySubscriptionFlowUseCase newInstance() {
    return new LaunchGooglePlaySubscriptionFlowUseCase();
  }

  public static final class InstanceHolder {
    private static final LaunchGooglePlaySubscriptionFlowUseCase_Factory INSTANCE = new LaunchGooglePlaySubscriptionFlowUseCase_Factory();

    private InstanceHolder() {}

    public static LaunchGooglePlaySubscriptionFlowUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
